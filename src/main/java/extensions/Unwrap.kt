package extensions

// The resources hold opaque placeholders; the value is handed on unchanged.
fun String.unwrap(): String = this
