// Stands in for the reader SDK's reader theme (a renderer that is not rebuilt).
package com.calnovo.sdk.texttools.presentation

enum class ReaderTheme { LIGHT, DARK }
