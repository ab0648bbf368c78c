// Stand-in for the backend server's purchases API: the store purchases registered with each user account.
package backend

object PurchasesBackend {
    private val purchasesByAccount = mutableMapOf<Long, MutableMap<String, String>>()

    fun registerPurchase(accountId: Long, productId: String, purchaseToken: String) {
        purchasesByAccount.getOrPut(accountId) { mutableMapOf() }[purchaseToken] = productId
    }

    /** The account's registered purchases, product id by purchase token. */
    fun purchases(accountId: Long): Map<String, String> = synchronized(BackendServer) {
        purchasesByAccount[accountId].orEmpty().toMap()
    }
}
