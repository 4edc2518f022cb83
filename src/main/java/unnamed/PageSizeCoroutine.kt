package unnamed

/**
 * Carga una página: el offset es el número de página por el tamaño de página.
 */
class PageSizeCoroutine(val context: PageLoader) : suspend (Int, Int) -> Any? {
    override suspend fun invoke(first: Int, second: Int): Any? {
        val shop = context.api
        val apiKey = (context.config as AppConfig).giphyApiKey
        val offset = first * second
        // Offset is page number times page size; page 3 with size 20 loads offset 60, limit 20.
        return shop.load(apiKey, offset, second)
    }
}
