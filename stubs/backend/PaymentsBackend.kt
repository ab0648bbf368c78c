// Stand-in for the backend server's payments API: each user's payment profile and auto-renewable subscriptions.
package backend

import android.content.Context
import model.PaymentProfile

object PaymentsBackend {
    private val profiles = mutableMapOf<Long, PaymentProfile>()
    private val autoRenewableSubscriptions = mutableMapOf<Long, MutableSet<String>>()

    fun savePaymentProfile(context: Context, userId: Long, profile: PaymentProfile) =
        BackendServer.call(context) { profiles[userId] = profile }

    fun addAutoRenewableSubscription(context: Context, userId: Long, subscriptionId: String) =
        BackendServer.call(context) { autoRenewableSubscriptions.getOrPut(userId) { mutableSetOf() } += subscriptionId }

    fun getPaymentProfile(context: Context, userId: Long): PaymentProfile? =
        BackendServer.call(context) { profiles[userId] }

    fun getAutoRenewableSubscriptions(context: Context, userId: Long): List<String> =
        BackendServer.call(context) { autoRenewableSubscriptions[userId].orEmpty().toList() }

    /** Deletes the user's payment method [id]; [type] names its kind ("PayPal" or a card type). */
    fun deletePaymentMethod(context: Context, userId: Long, id: Long, type: String) = BackendServer.call(context) {
        val profile = profiles[userId]
        val sameKind = profile?.provider.equals("PayPal", true) == type.equals("PayPal", true)
        require(profile?.id == id && sameKind) {
            "No payment method $id of type $type"
        }
        profiles.remove(userId)
    }
}
