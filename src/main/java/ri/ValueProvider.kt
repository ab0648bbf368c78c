package ri

fun interface ValueProvider<T> {
    fun get(): T
}
