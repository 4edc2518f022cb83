/*
 * Draws a subscription trial offer with Jetpack Compose. TrialOfferScreen places a top bar and,
 * when the theme has one, a header image, then picks a progress indicator, the offer, or an error
 * panel from the view state's runtime class. TrialOfferContent stacks the title, three condition
 * rows, price details derived from the first paid pricing phase of the Play Billing offer, a
 * theme-specific button and a consent note. Each function takes the composer plus the changed and
 * defaults bit masks. At the end it hands the returned scope an object that captures every
 * argument of the call.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.ProductDetails;
import com.selvevan.zoe.R;

import java.util.List;
import java.util.regex.Pattern;

import strv.ktools.LogKt;

public abstract class TrialOfferViewKt {

    /**
     * Bit 4 of defaults marks the modifier as omitted, and uu4.a is then used. The theme selects
     * one of three button functions, each under its own key. Any theme other than the primary and
     * secondary ones falls to the last branch.
     */
    public static final void TrialOfferButton(OfferTheme theme, k63 onClick, xu4 modifier, g51 composer, int changed, int defaults) {
        u51 composerImpl = (u51) composer;
        composerImpl.Y(-676450577);
        if ((defaults & 4) != 0) {
            modifier = uu4.a;
        }
        ResourceText buttonText = new ResourceText(R.string.trial_offer_button, null);
        // Each theme has its own button style
        if (c93.Q(theme, PrimaryOfferTheme.INSTANCE)) {
            composerImpl.X(1766474114);
            // The flags reorder slots for the callee's (text, modifier, onClick) order. Modifier
            // bits 0x380 move down to 0x70, onClick bits 0x70 move up to 0x380, and 8 fills the
            // text slot. For example, changed 0x90 becomes 0x10 | 0x80 | 8 = 0x98.
            ha9.o(buttonText, modifier, onClick, composerImpl, changed >> 3 & 0x70 | 8 | changed << 3 & 0x380, 0);
            composerImpl.r(false);
        } else if (c93.Q(theme, SecondaryOfferTheme.INSTANCE)) {
            composerImpl.X(1766474184);
            ob6.i(buttonText, modifier, onClick, composerImpl, changed >> 3 & 0x70 | 8 | changed << 3 & 0x380, 0);
            composerImpl.r(false);
        } else {
            composerImpl.X(1766474237);
            c93.o(buttonText, modifier, onClick, composerImpl, changed >> 3 & 0x70 | 8 | changed << 3 & 0x380, 0);
            composerImpl.r(false);
        }
        // Nothing is stored when t() returns null. Otherwise the r44 captures the theme, onClick,
        // the modifier as resolved above, changed and defaults.
        ld6 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new r44(theme, onClick, modifier, changed, defaults, 28);
        }
    }

    /**
     * A slot already set in changed is kept as is. An empty slot is filled from the composer: for
     * iconRes, 4 if composerImpl.c is true, else 2; for the modifier, 32 if composerImpl.e is
     * true, else 16. An argument omitted per defaults is marked 6 or 0x30.
     */
    public static final void TrialOfferConditions(int iconRes, xu4 modifier, g51 composer, int changed, int defaults) {
        u51 composerImpl = (u51) composer;
        composerImpl.Y(-1923183080);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.c(iconRes) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        xu4 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.e(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // The body is not run when both slots read "same" (2 and 16, giving dirty & 0x5b == 0x12)
        // and composerImpl.y() is true. For example, dirty 0x12 skips, while 0x14, with iconRes
        // reported changed, gives 0x10 and runs.
        if ((dirty & 0x5b) == 18 && composerImpl.y()) {
            com.selvevan.zoe.R();
        } else {
            // The default modifier is substituted only on this path. On the skip path
            // actualModifier stays as the caller passed it, and that is the value the dk4 below
            // captures.
            if (modifierDefault != 0) {
                actualModifier = uu4.a;
            }
            sv defaultArrangement = yv.a;
            // A column of the rows with 16 between neighbours.
            uv spacing = yv.g(16);
            composerImpl.X(-483455358);
            lm4 measurePolicy = d01.a(spacing, ju2.m, composerImpl);
            composerImpl.X(-1323940314);
            px1 density = (px1) composerImpl.k(h61.e);
            p04 layoutDirection = (p04) composerImpl.k(h61.k);
            ws8 viewConfiguration = (ws8) composerImpl.k(h61.p);
            e51.C.getClass();
            zx1 factory = d51.b;
            n21 content = androidx.compose.ui.layout.a.k(actualModifier);
            // Whatever dirty holds, this reduces to 6. The & 0x70 keeps at most bits 4 to 6, and
            // << 9 moves them to 0xE000, clear of 0x1c00. So contentChanged >> 3 & 0x70 below is
            // always 0.
            int contentChanged = ((dirty >> 3 & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            // eu.B() runs when the composer's applier is not an lv. The throw null after it is
            // reached only if that call returns, so layout goes on only with that applier type.
            if (!(composerImpl.a instanceof lv)) {
                eu.B();
                throw null;
            }
            composerImpl.a0();
            // When composerImpl.L is set, a node is built from factory; otherwise k0() is called
            // instead.
            if (composerImpl.L) {
                composerImpl.l(factory);
            } else {
                composerImpl.k0();
            }
            composerImpl.x = false;
            // Pushes the measure policy and the local density and layout direction into the node.
            // The view configuration goes through u00.g in the next call.
            eu.N(composerImpl, measurePolicy, d51.e);
            eu.N(composerImpl, density, d51.d);
            eu.N(composerImpl, layoutDirection, d51.f);
            h5.w(contentChanged >> 3 & 0x70, content, u00.g(composerImpl, viewConfiguration, d51.g, composerImpl), composerImpl, 2058660585);
            // One ConditionRow per string, in this fixed order, all sharing the same icon.
            List list = c93.p0(new Integer[]{R.string.trial_offer_condition_access,
                    R.string.trial_offer_condition_notification, R.string.trial_offer_condition_cancel});
            composerImpl.X(-46130000);
            for (Number number : (List<Number>) list) {
                int intValue = number.intValue();
                // dirty << 3 & 0x70 moves the iconRes bits from slot 0x0e into the row's second
                // slot, so 4 becomes 0x20. Defaults 4 with a null modifier makes every row use
                // uu4.a.
                ConditionRow(new ResourceText(intValue, null), iconRes, null, composerImpl, dirty << 3 & 0x70 | 8, 4);
            }
            f71.z(composerImpl, false, false, true, false);
            composerImpl.r(false);
        }
        ld6 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new dk4(iconRes, actualModifier, changed, defaults, 2);
        }
    }

    /**
     * Has no skip check, so each call runs the whole body: a row spaced 8 apart holding the
     * painter for iconRes and the resolved text.
     */
    public static final void ConditionRow(TextSource text, int iconRes, xu4 modifier, g51 composer, int changed, int defaults) {
        u51 composerImpl = (u51) composer;
        composerImpl.Y(153235114);
        xu4 actualModifier;
        if ((defaults & 4) != 0) {
            actualModifier = uu4.a;
        } else {
            actualModifier = modifier;
        }
        sv defaultArrangement = yv.a;
        uv spacing = yv.g(8);
        composerImpl.X(693286680);
        lm4 measurePolicy = ko6.a(spacing, ju2.j, composerImpl);
        composerImpl.X(-1323940314);
        px1 density = (px1) composerImpl.k(h61.e);
        p04 layoutDirection = (p04) composerImpl.k(h61.k);
        ws8 viewConfiguration = (ws8) composerImpl.k(h61.p);
        e51.C.getClass();
        zx1 factory = d51.b;
        n21 content = androidx.compose.ui.layout.a.k(actualModifier);
        // Reduces to 6, the same as in the other layouts here.
        int contentChanged = ((changed >> 6 & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
        if (!(composerImpl.a instanceof lv)) {
            eu.B();
            throw null;
        }
        composerImpl.a0();
        if (composerImpl.L) {
            composerImpl.l(factory);
        } else {
            composerImpl.k0();
        }
        composerImpl.x = false;
        eu.N(composerImpl, measurePolicy, d51.e);
        eu.N(composerImpl, density, d51.d);
        eu.N(composerImpl, layoutDirection, d51.f);
        h5.w(contentChanged >> 3 & 0x70, content, u00.g(composerImpl, viewConfiguration, d51.g, composerImpl), composerImpl, 2058660585);
        ui5 icon = ti4.E0(iconRes, composerImpl);
        q90 verticalAlignment = ju2.k;
        ky3.h(icon, null, new sq8(verticalAlignment), null, null, 0.0F, null, composerImpl, 56, 120);
        String textValue = wd9.r(text, composerImpl);
        f38 style = ((gf8) composerImpl.k(if8.a)).i;
        // The line height is 20, built through ky3.g0. This text uses gy7(1), where the other
        // texts in this file use gy7(3).
        long lineHeight = ky3.g0(4294967296L, 20.0F);
        gy7 textAlign = new gy7(1);
        m28.b(textValue, null, 0L, 0L, null, null, null, 0L, null, textAlign, lineHeight, 0, false, 0, 0, null, style, composerImpl, 0, 0, 63998);
        // The scope comes from jn4.p with the same flag pattern used at the end of the other
        // bodies. The wd8 captures the text, the icon, the resolved modifier and both masks.
        ld6 scope = jn4.p(composerImpl, false, true, false, false);
        if (scope != null) {
            scope.d = new wd8(text, iconRes, actualModifier, changed, defaults);
        }
    }

    /**
     * With a single argument, dirty uses only slot 0x0e. It is 6 when the modifier is omitted,
     * otherwise 4 or 2 depending on composerImpl.e(modifier).
     */
    public static final void PremiumConsent(xu4 modifier, g51 composer, int changed, int defaults) {
        u51 composerImpl = (u51) composer;
        composerImpl.Y(751266183);
        int modifierDefault = defaults & 1;
        int dirty;
        xu4 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (composerImpl.e(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        // The mask 0xb keeps bits 0, 1 and 3. So dirty 2 skips when y() is true, dirty 6 from an
        // omitted modifier also gives 2 and skips, and dirty 4 gives 0 and runs.
        if ((dirty & 0xb) == 2 && composerImpl.y()) {
            com.selvevan.zoe.R();
        } else {
            if (modifierDefault != 0) {
                actualModifier = uu4.a;
            }
            // The consent text uses typography field l, the size from ky3.U(11) and gy7(3). Its
            // modifier wraps the resolved one with ob6.Y (16), c77.i (48) and xw.i1.
            String consent = fs3.I(R.string.premium_consent, composerImpl);
            f38 style = ((gf8) composerImpl.k(if8.a)).l;
            long fontSize = ky3.U(11);
            m28.b(consent, xw.i1(c77.i(ob6.Y(actualModifier, 0.0F, 16, 0.0F, 0.0F, 13), 48), xw.Y0(composerImpl)), 0L, fontSize, null, null, null, 0L,
                    null, new gy7(3), 0L, 0, false, 0, 0, null, style, composerImpl, 3072, 0, 65012);
        }
        ld6 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new c92(actualModifier, changed, defaults, 16);
        }
    }

    /**
     * Only the modifier has a default (bit 4 of defaults). There is no skip check, so the whole
     * column is emitted on every call. firstNonFreePhase is declared here and filled by the
     * pricing loop below.
     */
    public static final void TrialOfferContent(TrialOfferLoaded state, k63 onSubscribeClick, xu4 modifier, g51 composer, int changed, int defaults) {
        u51 composerImpl = (u51) composer;
        composerImpl.Y(248065331);
        uu4 companion = uu4.a;
        xu4 actualModifier;
        if ((defaults & 4) != 0) {
            actualModifier = companion;
        } else {
            actualModifier = modifier;
        }
        p90 horizontalAlignment = ju2.n;
        composerImpl.X(-483455358);
        lm4 measurePolicy = d01.a(yv.c, horizontalAlignment, composerImpl);
        composerImpl.X(-1323940314);
        px1 density = (px1) composerImpl.k(h61.e);
        p04 layoutDirection = (p04) composerImpl.k(h61.k);
        ws8 viewConfiguration = (ws8) composerImpl.k(h61.p);
        e51.C.getClass();
        zx1 factory = d51.b;
        n21 content = androidx.compose.ui.layout.a.k(actualModifier);
        int contentChanged = ((changed >> 6 & 0xe | 0x180) << 3 & 0x70) << 9 & 0x1c00 | 6;
        boolean validApplier = composerImpl.a instanceof lv;
        ProductDetails.PricingPhase firstNonFreePhase = null;
        if (!validApplier) {
            eu.B();
            throw null;
        }
        composerImpl.a0();
        if (composerImpl.L) {
            composerImpl.l(factory);
        } else {
            composerImpl.k0();
        }
        composerImpl.x = false;
        eu.N(composerImpl, measurePolicy, d51.e);
        eu.N(composerImpl, density, d51.d);
        eu.N(composerImpl, layoutDirection, d51.f);
        content.o(u00.g(composerImpl, viewConfiguration, d51.g, composerImpl), composerImpl, contentChanged >> 3 & 0x70);
        composerImpl.X(2058660585);
        TrialOfferTitle(new ResourceText(R.string.trial_offer_title, null), composerImpl, 8);
        OfferTheme theme = state.theme;
        // Without a theme, the rows fall back to R.drawable.ic_accent_check.
        int checkIcon = theme != null ? theme.checkIcon : R.drawable.ic_accent_check;
        xu4 fullWidth = c77.g(companion, 1.0F);
        float spacing = 20;
        // Flags 48 put 0x30 in the modifier slot. That value is nonzero, so TrialOfferConditions
        // does not query it, and since 0x30 & 0x5b is 0x10, it counts as unchanged there.
        TrialOfferConditions(checkIcon, ob6.W(ob6.Y(fullWidth, 0.0F, spacing, 0.0F, 0.0F, 13), 36, 0.0F, 2), composerImpl, 48, 0);
        TextSource planName = state.getPlanName();
        ProductDetails.SubscriptionOfferDetails offerDetails = state.getOfferDetails();
        BillingPeriod billingPeriod;
        try {
            List<ProductDetails.PricingPhase> pricingPhaseList = offerDetails.getPricingPhases().getPricingPhaseList();
            c93.X(pricingPhaseList, "pricingPhases.pricingPhaseList");
            // Picks the first phase with a nonzero price in micros, passing over leading free
            // phases. For example, phases priced 0 and 4990000 select the second.
            for (ProductDetails.PricingPhase phase : pricingPhaseList) {
                if (phase.getPriceAmountMicros() != 0L) {
                    firstNonFreePhase = phase;
                    break;
                }
            }
            // If the list is empty or every phase is free, the error is logged and an
            // IllegalArgumentException is thrown. The catch below handles only
            // NumberFormatException, so this exception leaves the function.
            if (firstNonFreePhase == null) {
                LogKt.logE("This cannot happen, offer has to have at least one non-free pricing phase");
                throw new IllegalArgumentException("kotlin.Unit");
            }
            // Billing period is an ISO 8601 duration such as "P1M": the digits give the count, the letter the unit
            String period = firstNonFreePhase.getBillingPeriod();
            c93.X(period, "firstNonFreePricingPhase.billingPeriod");
            // Removing every non-digit leaves the count: "P1M" gives "1" and "P12M" gives "12". A
            // period without digits leaves "", which parseInt rejects, so the catch sets OTHER.
            Pattern nonDigitPattern = Pattern.compile("[^0-9]");
            c93.X(nonDigitPattern, "compile(pattern)");
            String digits = nonDigitPattern.matcher(period).replaceAll("");
            c93.X(digits, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            int count = Integer.parseInt(digits);
            // Removing each match of P*[0-9] (any number of P's, then one digit) leaves the unit
            // letters. "P1M" gives "M"; "P12M" loses "P1" and then "2", also giving "M"; "P1Y2M"
            // gives "YM", which matches no case.
            Pattern prefixPattern = Pattern.compile("P*[0-9]");
            c93.X(prefixPattern, "compile(pattern)");
            String unit = prefixPattern.matcher(period).replaceAll("");
            c93.X(unit, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            // 77, 87 and 89 are the hash codes of "M", "W" and "Y", because a one-character String
            // hashes to its char code. The equals calls confirm each match.
            int hashCode = unit.hashCode();
            if (hashCode != 77) {
                if (hashCode != 87) {
                    // Years and weeks are mapped by unit alone, so "P2Y" is YEARLY and "P2W" is
                    // WEEKLY.
                    if (hashCode == 89 && unit.equals("Y")) {
                        billingPeriod = BillingPeriod.YEARLY;
                    } else {
                        billingPeriod = BillingPeriod.OTHER;
                    }
                } else if (unit.equals("W")) {
                    billingPeriod = BillingPeriod.WEEKLY;
                } else {
                    billingPeriod = BillingPeriod.OTHER;
                }
            } else if (unit.equals("M")) {
                // Months depend on the count: 1 is MONTHLY, 3 QUARTERLY and 6 HALF_YEARLY. Any
                // other count, such as 2 or 12, gives OTHER.
                billingPeriod = count != 1 ? count != 3 ? count != 6 ? BillingPeriod.OTHER : BillingPeriod.HALF_YEARLY : BillingPeriod.QUARTERLY
                        : BillingPeriod.MONTHLY;
            } else {
                billingPeriod = BillingPeriod.OTHER;
            }
        } catch (NumberFormatException e) {
            // Thrown by parseInt for an empty digit string or one beyond int range; the trace is
            // printed and OTHER is used.
            e.printStackTrace();
            billingPeriod = BillingPeriod.OTHER;
        }
        // Price details get the same 20 spacing through ob6.U on a full-width modifier. Flags 8
        // set only the planName slot.
        PriceDetails(planName, billingPeriod, state.getPrice(), ob6.U(u00.H(companion, 1.0F), spacing), composerImpl, 8, 0);
        OfferTheme buttonTheme = state.theme;
        // A missing theme becomes DefaultOfferTheme. It reaches TrialOfferButton's last branch
        // unless it compares equal to the primary or secondary theme.
        OfferTheme resolvedTheme = buttonTheme == null ? DefaultOfferTheme.INSTANCE : buttonTheme;
        Context context = (Context) composerImpl.k(pj.b);
        px1 localDensity = (px1) composerImpl.k(h61.e);
        // getDimension returns pixels, and dividing by the screen density gives
        // density-independent units; for example, 48 px at density 3 gives 16. changed & 0x70
        // forwards onSubscribeClick's bits, which sit in the second slot of both functions.
        TrialOfferButton(resolvedTheme, onSubscribeClick, ob6.W(companion, context.getResources().getDimension(R.dimen.button_primary_padding) / localDensity.getDensity(), 0.0F,
                2), composerImpl, changed & 0x70 | 8, 0);
        PremiumConsent(ob6.P(ob6.W(companion, spacing, 0.0F, 2)), composerImpl, 0, 0);
        // These four calls pair in reverse with X(2058660585), the node opened above,
        // X(-1323940314) and X(-483455358). r(true) is the call that pairs with the node.
        composerImpl.r(false);
        composerImpl.r(true);
        composerImpl.r(false);
        composerImpl.r(false);
        ld6 scope = composerImpl.t();
        if (scope != null) {
            // The gy5 captures the state, the click callback, the resolved modifier and both
            // masks.
            scope.d = new gy5(state, onSubscribeClick, actualModifier, changed, defaults, 1);
        }
    }

    /**
     * The four required arguments are checked for null before anything is emitted. Only the
     * modifier has a default (bit 0x10, its fifth position), and there is no skip check.
     */
    public static final void TrialOfferScreen(TrialOfferViewState viewState, k63 onSubscribeClick, k63 onSkipClick, k63 onRetry, xu4 modifier, g51 composer, int changed,
            int defaults) {
        c93.Y(viewState, "viewState");
        c93.Y(onSubscribeClick, "onSubscribeClick");
        c93.Y(onSkipClick, "onSkipClick");
        c93.Y(onRetry, "onRetry");
        u51 composerImpl = (u51) composer;
        composerImpl.Y(-1788009608);
        uu4 companion = uu4.a;
        xu4 actualModifier;
        if ((defaults & 0x10) != 0) {
            actualModifier = companion;
        } else {
            actualModifier = modifier;
        }
        p90 horizontalAlignment = ju2.n;
        composerImpl.X(-483455358);
        lm4 columnPolicy = d01.a(yv.c, horizontalAlignment, composerImpl);
        composerImpl.X(-1323940314);
        wi7 localDensity = h61.e;
        px1 density = (px1) composerImpl.k(localDensity);
        wi7 localLayoutDirection = h61.k;
        p04 layoutDirection = (p04) composerImpl.k(localLayoutDirection);
        wi7 localViewConfiguration = h61.p;
        ws8 viewConfiguration = (ws8) composerImpl.k(localViewConfiguration);
        e51.C.getClass();
        zx1 factory = d51.b;
        n21 columnContent = androidx.compose.ui.layout.a.k(actualModifier);
        // Reduces to 6, the same as the other layout flag words.
        int columnChanged = ((changed >> 12 & 0xe | 0x180) << 3 & 0x70) << 9 & 0x1c00 | 6;
        // Computed once and reused for the box nested inside the column.
        boolean validApplier = composerImpl.a instanceof lv;
        if (!validApplier) {
            eu.B();
            throw null;
        }
        composerImpl.a0();
        if (composerImpl.L) {
            composerImpl.l(factory);
        } else {
            composerImpl.k0();
        }
        composerImpl.x = false;
        i02 setMeasurePolicy = d51.e;
        eu.N(composerImpl, columnPolicy, setMeasurePolicy);
        i02 setDensity = d51.d;
        eu.N(composerImpl, density, setDensity);
        i02 setLayoutDirection = d51.f;
        eu.N(composerImpl, layoutDirection, setLayoutDirection);
        i02 setViewConfiguration = d51.g;
        h5.x(columnChanged >> 3 & 0x70, columnContent, u00.g(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585, 733328855);
        // A box inside the column holds the top bar and the header image. It reuses the same local
        // density, layout direction and view configuration keys.
        lm4 boxPolicy = sc0.c(ju2.a, false, composerImpl);
        composerImpl.X(-1323940314);
        px1 boxDensity = (px1) composerImpl.k(localDensity);
        p04 boxLayoutDirection = (p04) composerImpl.k(localLayoutDirection);
        ws8 boxViewConfiguration = (ws8) composerImpl.k(localViewConfiguration);
        n21 boxContent = androidx.compose.ui.layout.a.k(companion);
        if (!validApplier) {
            eu.B();
            throw null;
        }
        composerImpl.a0();
        if (composerImpl.L) {
            composerImpl.l(factory);
        } else {
            composerImpl.k0();
        }
        composerImpl.x = false;
        // h5.o receives the box's policy and locals together with their setters, in place of
        // separate eu.N calls.
        boxContent.o(h5.o(composerImpl, boxPolicy, setMeasurePolicy, composerImpl, boxDensity, setDensity, composerImpl, boxLayoutDirection, setLayoutDirection, composerImpl,
                boxViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 0);
        composerImpl.X(2058660585);
        xu4 topBarModifier = ob6.h0(companion);
        long backgroundColor = ((yz0) composerImpl.k(a01.a)).k();
        // The two lambdas are built by ti4.X under their own keys, and both capture onSkipClick
        // and changed.
        qq.c(w41.a, topBarModifier, ti4.X(composerImpl, 699645550, new e60(onSkipClick, changed, 6)),
                ti4.X(composerImpl, 1562174117, new jq2(onSkipClick, changed, 8)), backgroundColor, 0L, 0, composerImpl, 1576326, 32);
        composerImpl.X(-1672726344);
        OfferTheme theme = viewState.getTheme();
        // The image is drawn only when both the theme and its headerImage are non-null. The theme
        // is read again for the value, which goes through c93.V before ti4.E0 loads the painter.
        if ((theme != null ? theme.headerImage : null) != null) {
            OfferTheme currentTheme = viewState.getTheme();
            Integer headerImage;
            if (currentTheme != null) {
                headerImage = currentTheme.headerImage;
            } else {
                headerImage = null;
            }
            c93.V(headerImage);
            ui5 painter = ti4.E0(headerImage, composerImpl);
            r90 topAlignment = ju2.e;
            ky3.h(painter, null, new mc0(topAlignment, false), null, null, 0.0F, null, composerImpl, 56, 120);
        }
        f71.z(composerImpl, false, false, true, false);
        composerImpl.r(false);
        // Each state class gets its own key in X, so the area below the header is chosen by the
        // view state's runtime class.
        if (viewState instanceof TrialOfferLoading) {
            composerImpl.X(-1672725932);
            gb5.f(null, composerImpl, 0, 1);
            composerImpl.r(false);
        } else if (viewState instanceof TrialOfferLoaded) {
            composerImpl.X(-1672725823);
            // changed & 0x70 forwards onSubscribeClick, which is in the second slot of both
            // functions. 8 marks the state slot, and defaults 4 marks the omitted modifier.
            TrialOfferContent((TrialOfferLoaded) viewState, onSubscribeClick, null, composerImpl, changed & 0x70 | 8, 4);
            composerImpl.r(false);
        } else if (viewState instanceof TrialOfferError) {
            composerImpl.X(-1672725630);
            ImageResource errorImage = new ImageResource(R.drawable.ic_error);
            ResourceText title = new ResourceText(R.string.error_message, null);
            ResourceText body = new ResourceText(R.string.error_body, null);
            ResourceText buttonText = new ResourceText(R.string.try_again, null);
            composerImpl.X(1157296644);
            // A new jx0 wrapping onRetry is built and passed to i0 only when
            // composerImpl.e(onRetry) is true or B() returned the c81.b marker. Otherwise the
            // object from B() is reused, so the callback object stays the same while onRetry does.
            boolean retryChanged = composerImpl.e(onRetry);
            Object retryAction = composerImpl.B();
            if (retryChanged || retryAction == c81.b) {
                retryAction = new jx0(23, onRetry);
                composerImpl.i0(retryAction);
            }
            composerImpl.r(false);
            k63 onRetryClick = (k63) retryAction;
            // The error panel uses fixed resources for the icon, message, body and retry label.
            ha9.f(new ErrorStateData(errorImage, title, body, buttonText, onRetryClick), ob6.P(companion), composerImpl, 8, 0);
            composerImpl.r(false);
        } else {
            // Any other state type leaves the area below the header empty.
            composerImpl.X(-1672724989);
            composerImpl.r(false);
        }
        ld6 scope = jn4.p(composerImpl, false, true, false, false);
        if (scope != null) {
            // The pj1 captures all four state and callback arguments, the resolved modifier and
            // both masks.
            scope.d = new pj1(viewState, onSubscribeClick, onSkipClick, onRetry, actualModifier, changed, defaults, 15);
        }
    }

    /**
     * A column of three lines: the prefix string, the price formatted into a string resource, and
     * a line joining the plan name with the billing period text. There is no skip check, so each
     * call runs the body.
     */
    public static final void PriceDetails(TextSource planName, BillingPeriod billingPeriod, int price, xu4 modifier, g51 composer, int changed, int defaults) {
        u51 composerImpl = (u51) composer;
        composerImpl.Y(-1095987818);
        uu4 companion = uu4.a;
        xu4 actualModifier;
        if ((defaults & 8) != 0) {
            actualModifier = companion;
        } else {
            actualModifier = modifier;
        }
        rv arrangement = yv.e;
        p90 horizontalAlignment = ju2.n;
        composerImpl.X(-483455358);
        lm4 measurePolicy = d01.a(arrangement, horizontalAlignment, composerImpl);
        composerImpl.X(-1323940314);
        px1 density = (px1) composerImpl.k(h61.e);
        p04 layoutDirection = (p04) composerImpl.k(h61.k);
        ws8 viewConfiguration = (ws8) composerImpl.k(h61.p);
        e51.C.getClass();
        zx1 factory = d51.b;
        n21 content = androidx.compose.ui.layout.a.k(actualModifier);
        int contentChanged = ((changed >> 9 & 0xe | 0x1b0) << 3 & 0x70) << 9 & 0x1c00 | 6;
        if (!(composerImpl.a instanceof lv)) {
            eu.B();
            throw null;
        }
        composerImpl.a0();
        if (composerImpl.L) {
            composerImpl.l(factory);
        } else {
            composerImpl.k0();
        }
        composerImpl.x = false;
        eu.N(composerImpl, measurePolicy, d51.e);
        eu.N(composerImpl, density, d51.d);
        eu.N(composerImpl, layoutDirection, d51.f);
        h5.w(contentChanged >> 3 & 0x70, content, u00.g(composerImpl, viewConfiguration, d51.g, composerImpl), composerImpl, 2058660585);
        String prefix = fs3.I(R.string.trial_offer_price_prefix, composerImpl);
        wi7 localTypography = if8.a;
        f38 prefixStyle = ((gf8) composerImpl.k(localTypography)).i;
        gy7 textAlign = new gy7(3);
        m28.b(prefix, null, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, prefixStyle, composerImpl, 0, 0, 65022);
        // price is boxed as the single format argument of trial_offer_price_value.
        String priceText = fs3.J(R.string.trial_offer_price_value, new Object[]{price}, composerImpl);
        f38 priceStyle = ((gf8) composerImpl.k(localTypography)).c;
        // Only the price line gets padding (4 through ob6.W) and typography field c. The other two
        // lines use field i.
        m28.b(priceText, ob6.W(companion, 0.0F, 4, 1), 0L, 0L, null, null, null, 0L, null, new gy7(3), 0L, 0, false, 0, 0, null, priceStyle,
                composerImpl, 48, 0, 65020);
        // billingPeriod.get() yields a text source that is resolved the same way as planName, and
        // hm7.r combines the two strings.
        String periodText = hm7.r(wd9.r(planName, composerImpl), wd9.r(billingPeriod.get(), composerImpl));
        f38 periodStyle = ((gf8) composerImpl.k(localTypography)).i;
        m28.b(periodText, null, 0L, 0L, null, null, null, 0L, null, new gy7(3), 0L, 0, false, 0, 0, null, periodStyle, composerImpl, 0, 0, 65022);
        ld6 scope = jn4.p(composerImpl, false, true, false, false);
        if (scope != null) {
            scope.d = new a70(planName, billingPeriod, price, actualModifier, changed, defaults);
        }
    }

    /**
     * Has no defaults and no skip check. The title is drawn with typography field e, weight p13.i
     * and gy7(3), padded by 32 through ob6.U.
     */
    public static final void TrialOfferTitle(TextSource text, g51 composer, int changed) {
        u51 composerImpl = (u51) composer;
        composerImpl.Y(1117782651);
        String title = wd9.r(text, composerImpl);
        f38 style = ((gf8) composerImpl.k(if8.a)).e;
        p13 fontWeight = p13.i;
        m28.b(title, ob6.U(uu4.a, 32), 0L, 0L, null, fontWeight, null, 0L, null, new gy7(3), 0L, 0, false, 0, 0, null, style, composerImpl, 196656,
                0, 64988);
        ld6 scope = composerImpl.t();
        if (scope != null) {
            // The rm3 captures changed and the text, so a later call reuses the same title source.
            scope.d = new rm3(changed, 12, text);
        }
    }
}
