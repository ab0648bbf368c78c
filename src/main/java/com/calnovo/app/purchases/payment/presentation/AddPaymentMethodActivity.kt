/*
 * Builds its screen from ActivityAddPaymentMethodBinding and preselects one radio button from
 * EXTRA_TYPE. getCallingIntent packs the action, source screen and type extras that open it.
 */
package com.calnovo.app.purchases.payment.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.databinding.ActivityAddPaymentMethodBinding
import com.audiencemedia.app2338.R

/**
 * The update-payment-info screen, opened on the card or PayPal choice after the payment method type it gets.
 */
class AddPaymentMethodActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAddPaymentMethodBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only an exact match with the PayPal type string selects PayPal. Any other type, or a
        // missing one, selects cards.
        val paypal = intent.getStringExtra(EXTRA_TYPE) == getString(R.string.an_value_payment_method_type_paypal)
        binding.radioPaypal.isChecked = paypal
        binding.radioCards.isChecked = !paypal
    }

    companion object {
        const val EXTRA_ACTION = "EXTRA_ACTION"
        const val EXTRA_SOURCE_SCREEN = "EXTRA_SOURCE_SCREEN"
        const val EXTRA_TYPE = "EXTRA_TYPE"

        fun getCallingIntent(context: Context, action: String, sourceScreen: String, type: String): Intent =
            Intent(context, AddPaymentMethodActivity::class.java)
                .putExtra(EXTRA_ACTION, action)
                .putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
                .putExtra(EXTRA_TYPE, type)
    }
}
