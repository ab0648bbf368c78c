package com.calnovo.app.article.domain

import javax.inject.Inject

class ArticlesSwipeLoadMoreManager @Inject constructor()
