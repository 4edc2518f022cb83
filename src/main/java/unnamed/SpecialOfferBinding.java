/*
 * Binds the special-offer screen to a PremiumViewModel: t installs the view model, n and the two
 * onChange helpers record changes to its discount percent, view state and button text, and f
 * copies current values into the screen's views, five bullet-point bindings and one price binding.
 * Pending work is kept as bits in dirtyFlags, set under the object's lock and cleared at the start
 * of f. Separately, a turns the view model's special offer into a billing request published on its
 * event stream.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.google.android.material.appbar.MaterialToolbar;
import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.view.StateWrapperView;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class SpecialOfferBinding extends ActivitySpecialOfferBinding implements i95 {
   /**
    * 17 is the number of binding slots, the same count the public constructor passes when
    * collecting the views.
    */
   public static final IncludedLayoutsInfo INCLUDES = new IncludedLayoutsInfo(17);
   public static final SparseIntArray VIEWS_WITH_IDS;
   /**
    * Starts with every bit set; the constructor's call to k replaces this with 16 before any bind
    * pass.
    */
   public long dirtyFlags = -1L;
   public final BulletPointBinding whoLikedYouBullet;
   public final BulletPointBinding reverseLikeBullet;
   public final BulletPointBinding powerMessagesBullet;
   public final BulletPointBinding travelLocationBullet;
   public final BulletPointBinding visibleBullet;
   public final OfferPriceBinding priceLayout;
   /**
    * Created once with this binding and attached to purchaseButton only on a pass that has bit 16
    * set.
    */
   public final ClickHandler2 clickListener;

   static {
      // The three arrays are parallel: entry i gives the layout name, slot index and layout id of
      // one include, so the five bullet-point includes land in slots 7 to 11 and the price include
      // in slot 12.
      String[] layoutNames = new String[]{"layout_special_offer_bullet_point", "layout_special_offer_bullet_point", "layout_special_offer_bullet_point", "layout_special_offer_bullet_point", "layout_special_offer_bullet_point", "layout_special_offer_price"};
      int[] indexes = new int[]{7, 8, 9, 10, 11, 12};
      int[] layoutIds = new int[]{R.layout.layout_special_offer_bullet_point, R.layout.layout_special_offer_bullet_point, R.layout.layout_special_offer_bullet_point, R.layout.layout_special_offer_bullet_point, R.layout.layout_special_offer_bullet_point, R.layout.layout_special_offer_price};
      INCLUDES.setIncludes(5, indexes, layoutIds, layoutNames);
      // These ids fill slots 13 to 16, which the private constructor casts to the toolbar, the
      // badge text and two NestedScrollView views.
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.toolbar, 13);
      VIEWS_WITH_IDS.put(R.id.tv_badge_save, 14);
      VIEWS_WITH_IDS.put(R.id.ll_bullet_points, 15);
      VIEWS_WITH_IDS.put(R.id.consent, 16);
   }

   public SpecialOfferBinding(View root) {
      this(root, androidx.databinding.a.m(root, 17, INCLUDES, VIEWS_WITH_IDS));
   }

   private SpecialOfferBinding(View root, Object[] bindings) {
      // Slots 0 to 4 and 6 go to the superclass as its bound views, and slot 5 is a LinearLayout
      // handled here; a layout with other view types in these slots fails with ClassCastException.
      super(null, root, (Button)bindings[6], (ImageView)bindings[2], (ImageView)bindings[1], (StateWrapperView)bindings[0], (TextView)bindings[3], (TextView)bindings[4]);
      NestedScrollView consent = (NestedScrollView)bindings[16];
      NestedScrollView bulletPoints = (NestedScrollView)bindings[15];
      MaterialToolbar toolbar = (MaterialToolbar)bindings[13];
      TextView badgeSave = (TextView)bindings[14];
      this.purchaseButton.setTag(null);
      this.headerImage.setTag(null);
      this.iconImage.setTag(null);
      ((LinearLayout)bindings[5]).setTag(null);
      this.whoLikedYouBullet = (BulletPointBinding)bindings[7];
      if (this.whoLikedYouBullet != null) {
         this.whoLikedYouBullet.j = this;
      }

      this.reverseLikeBullet = (BulletPointBinding)bindings[8];
      if (this.reverseLikeBullet != null) {
         this.reverseLikeBullet.j = this;
      }

      this.powerMessagesBullet = (BulletPointBinding)bindings[9];
      if (this.powerMessagesBullet != null) {
         this.powerMessagesBullet.j = this;
      }

      this.travelLocationBullet = (BulletPointBinding)bindings[10];
      if (this.travelLocationBullet != null) {
         this.travelLocationBullet.j = this;
      }

      this.visibleBullet = (BulletPointBinding)bindings[11];
      if (this.visibleBullet != null) {
         this.visibleBullet.j = this;
      }

      this.priceLayout = (OfferPriceBinding)bindings[12];
      if (this.priceLayout != null) {
         this.priceLayout.j = this;
      }

      this.stateWrapper.setTag(null);
      this.discountText.setTag(null);
      this.titleText.setTag(null);
      // Storing the binding as the root's tag under R.id.dataBinding lets code holding only the
      // root view get this binding back with getTag.
      root.setTag(R.id.dataBinding, this);
      this.clickListener = new ClickHandler2(1, 1, this);
      // k has to run last, after every include field is assigned, because it calls k on each
      // include.
      this.k();
   }

   /**
    * Does nothing without a view model and throws IllegalArgumentException if the view model has
    * no special offer. Otherwise builds billing params from the product details and the plan
    * offer's token, sets the account id to the user id string passed through
    * AccountScreens.base64Encode, tracks SPECIAL_OFFER_PURCHASE, then publishes a
    * LaunchBillingFlow carrying the params.
    */
   @Override
   public final void a(int sourceId) {
      PremiumViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         SpecialOfferResponse specialOffer = viewModel.specialOffer;
         if (specialOffer == null) {
            throw new IllegalArgumentException("Special offer is null.".toString());
         } else {
            ProductDetails.SubscriptionOfferDetails offerDetails = specialOffer.getPlanSpecialOffer();
            BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
            ProductDetails productDetails = specialOffer.getProductDetails();
            String offerToken = offerDetails.getOfferToken();
            Intrinsics.checkNotNullExpressionValue(offerToken, "offerToken");
            builder = builder.setProductDetailsParamsList(SubscriptionUtils.buildProductParams(productDetails, offerToken));
            String userId = String.valueOf(viewModel.userStore.getUserId());
            BillingFlowParams params = builder.setObfuscatedAccountId(AccountScreens.base64Encode(userId)).build();
            Intrinsics.checkNotNullExpressionValue(params, "newBuilder()\n           \u2026\n                .build()");
            AnalyticsEvent event = AnalyticsEvent.SPECIAL_OFFER_PURCHASE;
            viewModel.analytics.track(event);
            LaunchBillingFlow launch = new LaunchBillingFlow(params);
            viewModel.events.publish(launch);
         }
      }
   }

   @Override
   public final void f() {
      long dirty;
      // Copying and zeroing the flags under the lock means a change arriving during this pass sets
      // fresh bits and is handled by the next pass instead of being lost.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PremiumViewModel viewModel = this.viewModel;
      int titleRes = 0;
      OfferStyle style;
      int headerRes;
      int iconRes;
      String discount;
      ViewState state;
      String buttonLabel;
      // Bits: 1 discount percent, 2 view state, 4 button text, 8 view model, 16 full refresh; each
      // value is read when its own bit, 8 or 16 is set.
      if ((0x1fL & dirty) != 0L) {
         // 0x18 is bits 8 and 16, so style, title, header and icon change only with a new view
         // model or a full refresh; without a style the title and header fall back to 0 and the
         // icon to null.
         if ((dirty & 0x18L) != 0L) {
            if (viewModel != null) {
               style = viewModel.offerStyle;
            } else {
               style = null;
            }

            Integer icon;
            if (style != null) {
               titleRes = style.titleRes;
               icon = style.iconRes;
               headerRes = style.headerImageRes;
            } else {
               titleRes = 0;
               headerRes = 0;
               icon = null;
            }

            iconRes = androidx.databinding.a.q(icon);
         } else {
            style = null;
            titleRes = 0;
            headerRes = 0;
            iconRes = 0;
         }

         // percent is null when there is no view model or the value is unset, and it is still
         // formatted into R.string.percentage_number.
         if ((dirty & 0x19L) != 0L) {
            androidx.lifecycle.c percentData;
            if (viewModel != null) {
               percentData = viewModel.discountPercent;
            } else {
               percentData = null;
            }

            // The first argument 0 matches localFieldId 0 in n, where a percent change sets bit 1;
            // likewise 1 pairs with the view state and 2 with the button text.
            this.u(0, percentData);
            Long percent = percentData != null ? (Long)percentData.getValue() : null;
            discount = this.discountText.getResources().getString(R.string.percentage_number, percent);
         } else {
            discount = null;
         }

         if ((dirty & 0x1aL) != 0L) {
            androidx.lifecycle.c stateData;
            if (viewModel != null) {
               stateData = viewModel.viewState;
            } else {
               stateData = null;
            }

            this.u(1, stateData);
            if (stateData != null) {
               state = (ViewState)stateData.getValue();
            } else {
               state = null;
            }
         } else {
            state = null;
         }

         if ((dirty & 0x1cL) != 0L) {
            androidx.lifecycle.c labelData;
            if (viewModel != null) {
               labelData = viewModel.buttonText;
            } else {
               labelData = null;
            }

            this.u(2, labelData);
            if (labelData != null) {
               buttonLabel = (String)labelData.getValue();
            } else {
               buttonLabel = null;
            }
         } else {
            buttonLabel = null;
         }
      } else {
         // No bits set: every value stays null or 0, and every apply block below is skipped.
         style = null;
         discount = null;
         state = null;
         headerRes = 0;
         iconRes = 0;
         buttonLabel = null;
      }

      if ((0x1cL & dirty) != 0L) {
         BindingHelpers.setText(this.purchaseButton, buttonLabel);
      }

      // Bit 16 alone: the click listener and the five fixed bullet titles are set only on a full
      // refresh from k, not when t installs a new view model.
      if ((0x10L & dirty) != 0L) {
         this.purchaseButton.setOnClickListener(this.clickListener);
         this.whoLikedYouBullet.setTitle(this.e.getResources().getString(R.string.special_offer_feature_who_liked_you));
         this.reverseLikeBullet.setTitle(this.e.getResources().getString(R.string.special_offer_feature_reverse_like));
         this.powerMessagesBullet.setTitle(this.e.getResources().getString(R.string.special_offer_feature_power_messages));
         this.travelLocationBullet.setTitle(this.e.getResources().getString(R.string.special_offer_feature_travel_location));
         this.visibleBullet.setTitle(this.e.getResources().getString(R.string.special_offer_feature_visible));
      }

      // A new view model or a full refresh also pushes the style to each bullet and the view model
      // to priceLayout.
      if ((0x18L & dirty) != 0L) {
         AppUtilsKt.setImageResource(this.headerImage, headerRes);
         AppUtilsKt.setImageResource(this.iconImage, iconRes);
         this.whoLikedYouBullet.setOffer(style);
         this.reverseLikeBullet.setOffer(style);
         this.powerMessagesBullet.setOffer(style);
         this.travelLocationBullet.setOffer(style);
         this.visibleBullet.setOffer(style);
         this.priceLayout.setViewModel(viewModel);
         this.titleText.setText(titleRes);
      }

      if ((dirty & 0x1aL) != 0L) {
         ChatUiSupport.setState(this.stateWrapper, state);
      }

      if ((dirty & 0x19L) != 0L) {
         BindingHelpers.setText(this.discountText, discount);
      }

      this.whoLikedYouBullet.g();
      this.reverseLikeBullet.g();
      this.powerMessagesBullet.g();
      this.travelLocationBullet.g();
      this.visibleBullet.g();
      this.priceLayout.g();
   }

   @Override
   public final boolean j() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.whoLikedYouBullet.j()) {
         return true;
      }
      if (this.reverseLikeBullet.j()) {
         return true;
      }
      if (this.powerMessagesBullet.j()) {
         return true;
      }
      if (this.travelLocationBullet.j()) {
         return true;
      }
      if (this.visibleBullet.j()) {
         return true;
      }
      if (this.priceLayout.j()) {
         return true;
      }
      return false;
   }

   @Override
   public final void k() {
      synchronized (this) {
         this.dirtyFlags = 16L;
      }

      this.whoLikedYouBullet.k();
      this.reverseLikeBullet.k();
      this.powerMessagesBullet.k();
      this.travelLocationBullet.k();
      this.visibleBullet.k();
      this.priceLayout.k();
      this.p();
   }

   @Override
   public final boolean n(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            }

            MutableLiveData buttonTextState = (MutableLiveData)object;
            return this.onChangeButtonText(fieldId);
         }

         MutableLiveData viewState = (MutableLiveData)object;
         return this.onChangeState(fieldId);
      }

      MutableLiveData percentState = (MutableLiveData)object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void s(j84 lifecycleOwner) {
      super.s(lifecycleOwner);
      this.whoLikedYouBullet.s(lifecycleOwner);
      this.reverseLikeBullet.s(lifecycleOwner);
      this.powerMessagesBullet.s(lifecycleOwner);
      this.travelLocationBullet.s(lifecycleOwner);
      this.visibleBullet.s(lifecycleOwner);
      this.priceLayout.s(lifecycleOwner);
   }

   @Override
   public final boolean t(int variableId, Object value) {
      if (20 != variableId) {
         return false;
      } else {
         this.viewModel = (PremiumViewModel)value;
         synchronized (this) {
            this.dirtyFlags |= 8L;
         }

         this.e(20);
         this.p();
         return true;
      }
   }

   /**
    * Both onChange helpers set their bit only for fieldId 0 and report whether they did.
    */
   public final boolean onChangeButtonText(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
   }

   public final boolean onChangeState(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
   }
}
