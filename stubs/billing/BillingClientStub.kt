// Stand-in for Google Play billing: the purchases the device's Google Play account owns (none unless given).
package billing

data class Purchase(val productId: String, val purchaseToken: String)

object BillingClientStub {
    private val ownedPurchases = mutableListOf<Purchase>()

    @Synchronized
    fun addOwnedPurchase(purchase: Purchase) {
        ownedPurchases += purchase
    }

    /**
     * Returns a copy at once, whereas Google Play's billing library reports owned purchases
     * asynchronously through a listener.
     */
    @Synchronized
    fun queryOwnedPurchases(): List<Purchase> = ownedPurchases.toList()
}
