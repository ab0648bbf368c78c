/*
 * Checks each listed view binding in one test: every case builds a binding, the view its layout
 * finds for an id must be the identical object its field holds, and all mismatches or exceptions
 * are gathered into a single assertion.
 */
package app.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.audiencemedia.app2338.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every view binding inflates (or binds) its layout, and the fields checked are the views that
 * carry their ids. A plain Application keeps the app's own start-up out of this test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewBindingsTest {

    /**
     * The inflater is wrapped in AppTheme so layouts that use the theme's attributes can inflate
     * outside an activity.
     */
    private val i = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /**
     * Inflates without a parent for the bind() cases, which need a finished view tree to look
     * their views up in.
     */
    private fun v(layout: Int): View = i.inflate(layout, null)

    /** A binding, an id in its layout and the field that should hold the view with that id. */
    private fun <B : ViewBinding> b(binding: B, id: Int, field: (B) -> View) = Triple(binding, id, field(binding))

    /**
     * Each case is a lambda so a binding that throws is caught by its own runCatching instead of
     * aborting the list and hiding the other cases.
     */
    private val cases: List<() -> Triple<ViewBinding, Int, View>> = listOf(
        { b(ActivityAddPaymentMethodBinding.inflate(i), R.id.card_form_view_id) { it.cardForm.root } },
        { b(DialogCouponCodeBinding.inflate(i, null, false), R.id.loading_button) { it.loadingButton } },
        { b(DialogSortFilterBinding.inflate(i, null, false), R.id.zbsh_header) { it.zbshHeader } },
        { b(EditPaymentInfoBinding.bind(v(R.layout.edit_payment_info)), R.id.payment_title) { it.paymentTitle } },
        { b(EmptyStateViewBinding.bind(v(R.layout.empty_state_view)), R.id.empty_state_view_cta_b) { it.ctaButton } },
        { b(FeaturedArticlesBinding.inflate(i, null, false), R.id.explore_toolbar) { it.toolbar } },
        { b(FeaturedArticlesPageBinding.inflate(i, null, false), R.id.viewstub_empty_view) { it.emptyViewStub } },
        { b(FilterIssuesDialogBinding.inflate(i, null, false), R.id.zbsh_header) { it.header } },
        { b(FilterIssuesMenuBinding.inflate(i, null, false), R.id.filter_recycler_menu) { it.filterRecycler } },
        { b(FilterIssuesOptionBinding.inflate(i, null, false), R.id.filter_recycler_items) { it.itemsRecycler } },
        { b(GiapMigrationInfoBinding.inflate(i), R.id.toolbar) { it.toolbar.toolbar } },
        { b(HomeActivityBinding.inflate(i), R.id.bottom_bar) { it.bottomNavigation } },
        { b(ImageTextRowBinding.bind(v(R.layout.image_text_row)), R.id.imageView2) { it.imageView } },
        { b(IssueCoverBinding.inflate(i), R.id.toolbar) { it.toolbar.toolbar } },
        { b(IssueListBinding.inflate(i), R.id.issue_list_empty_view) { it.emptyView.root } },
        { b(OnboardingStepBinding.inflate(i, null, false), R.id.tv_title) { it.titleView } },
        { b(PaymentSummaryBinding.inflate(i), R.id.card_number) { it.paymentSummaryView.billingInfo.cardNumber } },
        { b(PurchaseConfirmationBinding.inflate(i), R.id.purchase_cart_summary_view_id) { it.cartSummaryView.root } },
        { b(PurchaseScreenBinding.bind(v(R.layout.purchase_screen)), R.id.btn_purchase) { it.purchaseButton } },
        { b(RestorePurchasesBinding.inflate(i), R.id.toolbar) { it.appBar.toolbar } },
        { b(StorefrontBannerPagerItemBinding.inflate(i, null, false), R.id.banner_image) { it.bannerImage } },
        { b(StorefrontBannerViewHolderBinding.inflate(i, null, false), R.id.view_pager) { it.viewPager } },
        { b(StoryRecyclerItemSquareBinding.inflate(i, null, false), R.id.story_image) { it.storyImage } },
        { b(SubscriptionOptionItemBinding.inflate(i, null, false), R.id.ft_period) { it.freeTrialPeriodView } },
        { b(TitledRecyclerViewBinding.inflate(i, null, false), R.id.tv_view_all) { it.viewAllButton } },
    )

    @Test
    fun everyBindingBindsItsLayout() {
        // The index n counts from 0 in list order, so each message names the failing case by its
        // position.
        val failures = cases.mapIndexedNotNull { n, case ->
            runCatching {
                // The binding is built here, inside runCatching, so inflation errors become a
                // failure message too.
                val (binding, id, field) = case()
                val root = checkNotNull(binding.root)
                // Identity, not equality: the field must be the very view findViewById returns for
                // that id, so for nested includes such as GiapMigrationInfoBinding the inner
                // toolbar must be the one found for R.id.toolbar.
                check(root.findViewById<View>(id) === field) {
                    "${binding.javaClass.simpleName}: field for ${root.resources.getResourceEntryName(id)}"
                }
            }.exceptionOrNull()?.let { "case $n: $it" }
        }
        // Comparing the joined messages with an empty string makes one failure report list every
        // broken binding at once.
        assertEquals("", failures.joinToString("\n"))
    }
}
