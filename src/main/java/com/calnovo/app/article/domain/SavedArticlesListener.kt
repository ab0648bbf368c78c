package com.calnovo.app.article.domain

import javax.inject.Inject

class SavedArticlesListener @Inject constructor()
