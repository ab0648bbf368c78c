package com.calnovo.app.di

import com.calnovo.app.issue.recommendation.presentation.RecommendedIssuesListActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RecommendedIssuesModule {
    @ContributesAndroidInjector
    abstract fun recommendedIssuesListActivity(): RecommendedIssuesListActivity
}
