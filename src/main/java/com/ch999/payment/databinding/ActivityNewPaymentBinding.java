/*
 * View binding for the activity_new_payment layout: it holds typed references to the root
 * RelativeLayout and 24 named children, two of them as nested TopLineNewBinding objects. Both
 * inflate overloads inflate the layout and hand the root to bind. bind finds each child by id
 * inside the root and builds the binding only when all of them exist; otherwise it throws with the
 * resource name of the first id it could not find. All fields are final and set once in a private
 * constructor, so a binding can only come from bind and never holds a null view.
 */
package com.ch999.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.databinding.TopLineNewBinding;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.payment.R;
import com.ch999.payment.view.TimeRemainView;

public final class ActivityNewPaymentBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the inflated root to that class; getRoot returns
   * this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceUse;

  @NonNull
  public final AppCompatTextView btnPay;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivCountDownTipsArrow;

  @NonNull
  public final TextView pririlixCoin;

  @NonNull
  public final TextView pririlixCoinUse;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llCoinBalance;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final RecyclerView mlyPayMethod;

  @NonNull
  public final TimeRemainView timeRemainv;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvCoinHint;

  @NonNull
  public final RoundButton tvCountDownTips;

  @NonNull
  public final TextView tvIntegralCount;

  @NonNull
  public final TextView tvIntegralLabel;

  @NonNull
  public final TextImageView tvIntegralUse;

  @NonNull
  public final AppCompatTextView tvMoneyToPay;

  /**
   * Holds the nested binding of the included layout rather than the included root View, so that
   * layout's own children are reachable through it.
   */
  @NonNull
  public final TopLineNewBinding viewLineDivider1;

  @NonNull
  public final TopLineNewBinding viewLineDivider2;

  @NonNull
  public final View viewMask;

  /**
   * Private, so bind is the only path to an instance and has checked every argument for null
   * before calling it.
   */
  private ActivityNewPaymentBinding(@NonNull RelativeLayout rootView, @NonNull TextView balance,
      @NonNull TextView balanceUse, @NonNull AppCompatTextView btnPay,
      @NonNull View fakeStatusBar, @NonNull ImageView ivCountDownTipsArrow,
      @NonNull TextView pririlixCoin, @NonNull TextView pririlixCoinUse,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llCoin, @NonNull LinearLayout llCoinBalance,
      @NonNull LinearLayout llIntegral, @NonNull RecyclerView mlyPayMethod,
      @NonNull TimeRemainView timeRemainv, @NonNull MDToolbar toolbar,
      @NonNull TextView tvCoinHint, @NonNull RoundButton tvCountDownTips,
      @NonNull TextView tvIntegralCount, @NonNull TextView tvIntegralLabel,
      @NonNull TextImageView tvIntegralUse, @NonNull AppCompatTextView tvMoneyToPay,
      @NonNull TopLineNewBinding viewLineDivider1, @NonNull TopLineNewBinding viewLineDivider2,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.balance = balance;
    this.balanceUse = balanceUse;
    this.btnPay = btnPay;
    this.fakeStatusBar = fakeStatusBar;
    this.ivCountDownTipsArrow = ivCountDownTipsArrow;
    this.pririlixCoin = pririlixCoin;
    this.pririlixCoinUse = pririlixCoinUse;
    this.layoutContent = layoutContent;
    this.llBalance = llBalance;
    this.llCoin = llCoin;
    this.llCoinBalance = llCoinBalance;
    this.llIntegral = llIntegral;
    this.mlyPayMethod = mlyPayMethod;
    this.timeRemainv = timeRemainv;
    this.toolbar = toolbar;
    this.tvCoinHint = tvCoinHint;
    this.tvCountDownTips = tvCountDownTips;
    this.tvIntegralCount = tvIntegralCount;
    this.tvIntegralLabel = tvIntegralLabel;
    this.tvIntegralUse = tvIntegralUse;
    this.tvMoneyToPay = tvMoneyToPay;
    this.viewLineDivider1 = viewLineDivider1;
    this.viewLineDivider2 = viewLineDivider2;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() in a
    // hierarchy, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so parent only supplies layout parameters; attaching is done
    // explicitly below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_new_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Each step assigns id before looking up the view, so a break out of this labeled block leaves
    // id holding the id that was not found.
    missingId: {
      id = R.id.balance;
      // The search covers rootView and its descendants; a view of a different class under the same
      // id would fail the assignment's cast.
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balanceUse;
      TextView balanceUse = ViewBindings.findChildViewById(rootView, id);
      if (balanceUse == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      AppCompatTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.ivCountDownTipsArrow;
      ImageView ivCountDownTipsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCountDownTipsArrow == null) {
        break missingId;
      }

      id = R.id.pririlixCoin;
      TextView pririlixCoin = ViewBindings.findChildViewById(rootView, id);
      if (pririlixCoin == null) {
        break missingId;
      }

      id = R.id.pririlixCoinUse;
      TextView pririlixCoinUse = ViewBindings.findChildViewById(rootView, id);
      if (pririlixCoinUse == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llCoin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.ll_coin_balance;
      LinearLayout llCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (llCoinBalance == null) {
        break missingId;
      }

      id = R.id.llIntegral;
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.mly_pay_method;
      RecyclerView mlyPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (mlyPayMethod == null) {
        break missingId;
      }

      id = R.id.time_remainv;
      TimeRemainView timeRemainv = ViewBindings.findChildViewById(rootView, id);
      if (timeRemainv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_coin_hint;
      TextView tvCoinHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinHint == null) {
        break missingId;
      }

      id = R.id.tvCountDownTips;
      RoundButton tvCountDownTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTips == null) {
        break missingId;
      }

      id = R.id.tvIntegralCount;
      TextView tvIntegralCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralCount == null) {
        break missingId;
      }

      id = R.id.tvIntegralLabel;
      TextView tvIntegralLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralLabel == null) {
        break missingId;
      }

      id = R.id.tvIntegralUse;
      TextImageView tvIntegralUse = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralUse == null) {
        break missingId;
      }

      id = R.id.tv_money_to_pay;
      AppCompatTextView tvMoneyToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyToPay == null) {
        break missingId;
      }

      id = R.id.view_line_divider1;
      View viewLineDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDivider1 == null) {
        break missingId;
      }
      // Wraps the included layout's root in its own binding; that bind call checks the included
      // layout's children in the same way and can throw on its own.
      TopLineNewBinding binding_viewLineDivider1 = TopLineNewBinding.bind(viewLineDivider1);

      id = R.id.view_line_divider2;
      View viewLineDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDivider2 == null) {
        break missingId;
      }
      TopLineNewBinding binding_viewLineDivider2 = TopLineNewBinding.bind(viewLineDivider2);

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityNewPaymentBinding((RelativeLayout) rootView, balance, balanceUse, btnPay,
          fakeStatusBar, ivCountDownTipsArrow, pririlixCoin, pririlixCoinUse, layoutContent, llBalance,
          llCoin, llCoinBalance, llIntegral, mlyPayMethod, timeRemainv, toolbar, tvCoinHint,
          tvCountDownTips, tvIntegralCount, tvIntegralLabel, tvIntegralUse, tvMoneyToPay,
          binding_viewLineDivider1, binding_viewLineDivider2, viewMask);
    }
    // Only reached through a break. getResourceName gives the package:type/entry form; for
    // example, a missing btn_pay gives a name ending in id/btn_pay, which is appended to the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
