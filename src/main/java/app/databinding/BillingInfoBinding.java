package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2338.R;

/**
 * Binding for billing_info, the billing block included in payment_summary_view and
 * edit_payment_info. secondRow holds the card number row.
 */
public final class BillingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardNumberLabel;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView holderLabel;

  @NonNull
  public final TextView nameOrEmail;

  @NonNull
  public final TextView paymentTypeText;

  @NonNull
  public final TextView provinceCode;

  @NonNull
  public final LinearLayout secondRow;

  private BillingInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView cardNumber, @NonNull TextView cardNumberLabel, @NonNull TextView city,
      @NonNull TextView countryCode, @NonNull TextView holderLabel, @NonNull TextView nameOrEmail,
      @NonNull TextView paymentTypeText, @NonNull TextView provinceCode,
      @NonNull LinearLayout secondRow) {
    this.rootView = rootView;
    this.address = address;
    this.cardNumber = cardNumber;
    this.cardNumberLabel = cardNumberLabel;
    this.city = city;
    this.countryCode = countryCode;
    this.holderLabel = holderLabel;
    this.nameOrEmail = nameOrEmail;
    this.paymentTypeText = paymentTypeText;
    this.provinceCode = provinceCode;
    this.secondRow = secondRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_number_label;
      TextView cardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabel == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.holder_label;
      TextView holderLabel = ViewBindings.findChildViewById(rootView, id);
      if (holderLabel == null) {
        break missingId;
      }

      id = R.id.name_or_email;
      TextView nameOrEmail = ViewBindings.findChildViewById(rootView, id);
      if (nameOrEmail == null) {
        break missingId;
      }

      id = R.id.payment_type_text;
      TextView paymentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeText == null) {
        break missingId;
      }

      id = R.id.province_code;
      TextView provinceCode = ViewBindings.findChildViewById(rootView, id);
      if (provinceCode == null) {
        break missingId;
      }

      id = R.id.second_row;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      return new BillingInfoBinding((LinearLayout) rootView, address, cardNumber, cardNumberLabel,
          city, countryCode, holderLabel, nameOrEmail, paymentTypeText, provinceCode, secondRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
