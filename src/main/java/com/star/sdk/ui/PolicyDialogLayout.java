/*
 * Builds a vertical privacy-consent dialog view in code: a title, an optional caller-supplied
 * content view, a divider view, a row of policy texts and links, and one of two button blocks. The
 * constructor stores the content view and layout mode, converts fixed sizes through SizeHelper,
 * then runs buildLayout, which calls the create methods in order and adds their results to itself.
 * Each create method sets a default text, size, color or boldness and then replaces it with any
 * value from the style in the shared PrivacyPolicyImpl.state. Whether layoutMode equals the
 * state's current mode picks the agree/disagree block or the rounded notice block, and getAgreeBtn
 * and getDisAgreeBtn apply the same test to return the matching views.
 */
package com.star.sdk.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cp.sdk.common.gui.RoundRectLayout;
import com.cp.sdk.common.gui.SizeHelper;
import com.star.sdk.impl.PrivacyPolicyImpl;
import com.star.sdk.PrivacyPolicy;

import app.device.ResourceUtils;

import runtime.core.core.strings.StringResolver;

/**
 * A final LinearLayout that fills itself with child views when constructed, so callers only read
 * back the button and link views through the getters or public fields.
 */
public final class PolicyDialogLayout extends LinearLayout {
    /**
     * Filled only by createAgreeButtonLayout; in the notice mode it stays null, because
     * createNoticeLayout uses a local TextView of the same name instead.
     */
    public TextView agreeButton;
    /**
     * disagreeButton is created by createAgreeButtonLayout and disagreeButtonAlt by
     * createNoticeLayout, so only one of the two is non-null after buildLayout.
     */
    public TextView disagreeButton, disagreeButtonAlt;
    /**
     * Set only by createNoticeLayout; it is the rounded container around that mode's agree text,
     * not the text itself.
     */
    public RoundRectLayout agreeRoundLayout;
    public View contentView;
    /**
     * This initializer is always overwritten by the constructor argument before buildLayout reads
     * it.
     */
    public int layoutMode = PrivacyPolicyImpl.state.getLayoutMode();

    /**
     * Pixel sizes set in the constructor from SizeHelper.fromPxWidth; several serve as text sizes
     * passed with COMPLEX_UNIT_PX as well as margins and paddings.
     */
    public int dividerHeight, spacingTiny, paddingSmall,
            verticalGap, marginMedium, textSizeSmall, textSizeMedium,
            horizontalPadding, textSizeLarge, horizontalMargin,
            buttonMargin, cornerRadius;

    /**
     * Assigned in createPolicyTextLayout so callers can attach click handling to the two link
     * texts.
     */
    public TextView privateText, userText;

    /**
     * The contentView and layoutMode assignments must come before buildLayout, since
     * createContentLayout and every mode branch read them.
     */
    public PolicyDialogLayout(Context context, View contentView, int layoutMode) {
        super(context);
        this.contentView = contentView;
        this.layoutMode = layoutMode;

        // prepare runs before any of the fromPxWidth conversions below.
        SizeHelper.prepare(context);

        dividerHeight = SizeHelper.fromPxWidth(1);
        spacingTiny = SizeHelper.fromPxWidth(5);
        paddingSmall = SizeHelper.fromPxWidth(7);
        verticalGap = SizeHelper.fromPxWidth(8);
        marginMedium = SizeHelper.fromPxWidth(10);
        textSizeSmall = SizeHelper.fromPxWidth(12);
        textSizeMedium = SizeHelper.fromPxWidth(14);
        horizontalPadding = SizeHelper.fromPxWidth(15);
        textSizeLarge = SizeHelper.fromPxWidth(17);
        horizontalMargin = SizeHelper.fromPxWidth(18);
        buttonMargin = SizeHelper.fromPxWidth(20);
        cornerRadius = SizeHelper.fromPxWidth(50);

        // Building here means every size field is already set when the create methods use them.
        buildLayout();
    }

    /**
     * Repeats buildLayout's test against the state's mode at call time, so the result matches the
     * built views only while that mode is unchanged; otherwise it may return a null field.
     */
    public final View getAgreeBtn() {
        if (layoutMode == PrivacyPolicyImpl.state.getLayoutMode()) {
            return agreeButton;
        } else {
            return agreeRoundLayout;
        }
    }

    /**
     * Same mode test as getAgreeBtn, returning the disagree view built for that mode.
     */
    public final View getDisAgreeBtn() {
        if (layoutMode == PrivacyPolicyImpl.state.getLayoutMode()) {
            return disagreeButton;
        } else {
            return disagreeButtonAlt;
        }
    }

    public final TextView getPrivateText() { return privateText; }

    public final TextView getUserText() { return userText; }

    /**
     * Always returns a vertical wrapper, empty when contentView is null, so buildLayout can add it
     * without a null check; a given view gets top and bottom margins of marginMedium.
     */
    public final View createContentLayout() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(VERTICAL);
        if (contentView != null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(0, marginMedium, 0, marginMedium);
            layout.addView(contentView, params);
        }
        return layout;
    }

    /**
     * Adds children top to bottom: title, content wrapper, divider, policy text row, then either
     * the agree/disagree block or the notice block.
     */
    public final void buildLayout() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        // The background resource id is looked up by a resolved name at build time through
        // ResourceUtils.
        int resId = ResourceUtils.getResourceId(getContext(), StringResolver.resolve("", ""));
        setBackgroundResource(resId);

        PrivacyPolicyImpl.State state = PrivacyPolicyImpl.state;
        // In the agree/disagree mode the bottom padding is 0 and the buttons get a bottom margin
        // of buttonMargin instead; the notice mode pads the bottom by horizontalPadding.
        if (layoutMode == state.getLayoutMode()) {
            setPadding(0, horizontalPadding, 0, 0);
        } else {
            setPadding(0, horizontalPadding, 0, horizontalPadding);
        }

        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // This one params object is passed to three addView calls (content, policy row, notice
        // block), so changing its margins changes all of them.
        LinearLayout.LayoutParams bodyParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        titleParams.setMargins(horizontalMargin, verticalGap, horizontalMargin, verticalGap);
        bodyParams.setMargins(horizontalPadding, 0, horizontalPadding, 0);
        // Only the buttons params get centered gravity; its margins are set later and only in the
        // agree/disagree branch.
        buttonsParams.gravity = Gravity.CENTER;

        addView(createTitleView(), titleParams);

        addView(createContentLayout(), bodyParams);

        // A plain View of height dividerHeight, inset by horizontalPadding on both sides with
        // verticalGap below it.
        View divider = new View(getContext());
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dividerHeight);
        dividerParams.setMargins(horizontalPadding, 0, horizontalPadding, verticalGap);
        addView(divider, dividerParams);

        addView(createPolicyTextLayout(), bodyParams);

        if (layoutMode == state.getLayoutMode()) {
            buttonsParams.setMargins(horizontalMargin, buttonMargin, horizontalMargin, buttonMargin);
            addView(createAgreeButtonLayout(), buttonsParams);
        } else {
            addView(createNoticeLayout(), bodyParams);
        }
    }

    /**
     * Returns a horizontal, centered row of five TextViews: prefix text, user-agreement link,
     * connector text, privacy link and suffix text, all sharing one WRAP_CONTENT params object.
     */
    public final View createPolicyTextLayout() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setGravity(Gravity.CENTER);

        TextView firstText = new TextView(getContext());
        PrivacyPolicyImpl.State state = PrivacyPolicyImpl.state;
        PrivacyPolicy.Style style;
        // Each value that a configured style holds replaces the default set before it.
        firstText.setText(StringResolver.resolve("", ""));
        // getStyle is read again before each override, so a null style leaves every default in
        // place and each property is checked on its own.
        style = state.getStyle();
        if (style != null && style.getPolicyPrefixText() != null) {
            firstText.setText(style.getPolicyPrefixText());
        }
        firstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall);
        style = state.getStyle();
        if (style != null && style.getPolicyTextSize() != null) {
            // The style size is also taken as pixels; for example a policy text size of 30 gives
            // all five texts a 30 px size instead of textSizeSmall.
            firstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getPolicyTextSize());
        }
        // Plain texts default to gray 0xFF656565, while the two links and the suffix default to
        // blue 0xFF1A73D5.
        firstText.setTextColor(0xFF656565);
        TextPaint firstPaint = firstText.getPaint();
        firstPaint.setFakeBoldText(false);
        style = state.getStyle();
        // Boldness is copied from the style whenever one exists, with no null check, unlike the
        // nullable text, size and color values.
        if (style != null) {
            firstPaint.setFakeBoldText(style.isPolicyTextBold());
        }
        style = state.getStyle();
        if (style != null && style.getPolicyTextColor() != null) {
            firstText.setTextColor(style.getPolicyTextColor());
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        layout.addView(firstText, params);

        // The field is assigned here so getUserText returns this exact view.
        userText = new TextView(getContext());
        userText.setText(StringResolver.resolve("", ""));
        style = state.getStyle();
        if (style != null && style.getUserAgreementText() != null) {
            userText.setText(style.getUserAgreementText());
        }
        userText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall);
        style = state.getStyle();
        if (style != null && style.getPolicyTextSize() != null) {
            userText.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getPolicyTextSize());
        }
        userText.getPaint().setFakeBoldText(false);
        style = state.getStyle();
        if (style != null) {
            userText.getPaint().setFakeBoldText(style.isPolicyTextBold());
        }
        userText.setTextColor(0xFF1A73D5);
        style = state.getStyle();
        if (style != null && style.getUserLinkColor() != null) {
            userText.setTextColor(style.getUserLinkColor());
        }
        layout.addView(userText, params);

        TextView secondText = new TextView(getContext());
        secondText.setText(StringResolver.resolve("", ""));
        style = state.getStyle();
        if (style != null && style.getConnectorText() != null) {
            secondText.setText(style.getConnectorText());
        }
        secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall);
        style = state.getStyle();
        if (style != null && style.getPolicyTextSize() != null) {
            secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getPolicyTextSize());
        }
        TextPaint secondPaint = secondText.getPaint();
        secondPaint.setFakeBoldText(false);
        style = state.getStyle();
        if (style != null) {
            secondPaint.setFakeBoldText(style.isPolicyTextBold());
        }
        secondText.setTextColor(0xFF656565);
        style = state.getStyle();
        if (style != null && style.getPolicyTextColor() != null) {
            secondText.setTextColor(style.getPolicyTextColor());
        }
        layout.addView(secondText, params);

        // privateText takes its color from getPrivacyLinkColor, while userText above uses
        // getUserLinkColor, so the two links can be colored differently.
        privateText = new TextView(getContext());
        privateText.setText(StringResolver.resolve("", ""));
        style = state.getStyle();
        if (style != null && style.getPrivacyPolicyText() != null) {
            privateText.setText(style.getPrivacyPolicyText());
        }
        privateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall);
        style = state.getStyle();
        if (style != null && style.getPolicyTextSize() != null) {
            privateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getPolicyTextSize());
        }
        privateText.getPaint().setFakeBoldText(false);
        style = state.getStyle();
        if (style != null) {
            privateText.getPaint().setFakeBoldText(style.isPolicyTextBold());
        }
        privateText.setTextColor(0xFF1A73D5);
        style = state.getStyle();
        if (style != null && style.getPrivacyLinkColor() != null) {
            privateText.setTextColor(style.getPrivacyLinkColor());
        }
        layout.addView(privateText, params);

        TextView thirdText = new TextView(getContext());
        // The suffix defaults to a literal empty string rather than a resolved one, so it shows
        // nothing unless the style provides suffix text.
        thirdText.setText("");
        style = state.getStyle();
        if (style != null && style.getSuffixText() != null) {
            thirdText.setText(style.getSuffixText());
        }

        // Unlike the other four texts, the suffix never has its fake-bold flag set.
        thirdText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall);
        style = state.getStyle();
        if (style != null && style.getPolicyTextSize() != null) {
            thirdText.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getPolicyTextSize());
        }
        thirdText.setTextColor(0xFF1A73D5);
        style = state.getStyle();
        if (style != null && style.getSuffixTextColor() != null) {
            thirdText.setTextColor(style.getSuffixTextColor());
        }
        layout.addView(thirdText, params);

        return layout;
    }

    /**
     * A centered title TextView whose defaults are a resolved string, non-bold, color 0xFF333333
     * and textSizeLarge pixels, each replaceable from the style.
     */
    public final View createTitleView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        PrivacyPolicyImpl.State state = PrivacyPolicyImpl.state;
        PrivacyPolicy.Style style;
        textView.setText(StringResolver.resolve("", ""));
        style = state.getStyle();
        if (style != null && style.getTitleText() != null) {
            textView.setText(style.getTitleText());
        }

        TextPaint paint = textView.getPaint();
        paint.setFakeBoldText(false);
        style = state.getStyle();
        if (style != null) {
            paint.setFakeBoldText(style.isTitleBold());
        }

        textView.setTextColor(0xFF333333);
        style = state.getStyle();
        if (style != null && style.getTitleColor() != null) {
            textView.setTextColor(style.getTitleColor());
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);
        style = state.getStyle();
        if (style != null && style.getTitleSize() != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTitleSize());
        }
        return textView;
    }

    /**
     * Builds the agree/disagree mode block: a full-width agree TextView over a disagree TextView,
     * both stored in fields for the getters.
     */
    public final View createAgreeButtonLayout() {
        LinearLayout layout = new LinearLayout(getContext());

        LinearLayout.LayoutParams fullWrap = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layout.setOrientation(LinearLayout.VERTICAL);

        // Configure agree button
        agreeButton = new TextView(getContext());
        agreeButton.setGravity(Gravity.CENTER);
        // The default background comes from a resolved resource name; a style agreeBackground is
        // likewise a resource id passed to setBackgroundResource.
        agreeButton.setBackgroundResource(ResourceUtils.getResourceId(getContext(), StringResolver.resolve("", "")));

        PrivacyPolicyImpl.State state = PrivacyPolicyImpl.state;
        PrivacyPolicy.Style style;
        style = state.getStyle();
        if (style != null && style.getAgreeBackground() != null) {
            agreeButton.setBackgroundResource(style.getAgreeBackground());
        }

        agreeButton.setText(StringResolver.resolve("", ""));
        style = state.getStyle();
        if (style != null && style.getAgreeText() != null) {
            agreeButton.setText(style.getAgreeText());
        }

        // In this mode the agree text defaults to textSizeMedium while the disagree text defaults
        // to the larger textSizeLarge.
        agreeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeMedium);
        style = state.getStyle();
        if (style != null && style.getAgreeTextSize() != null) {
            agreeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getAgreeTextSize());
        }

        agreeButton.setTextColor(Color.WHITE);
        style = state.getStyle();
        if (style != null && style.getAgreeTextColor() != null) {
            agreeButton.setTextColor(style.getAgreeTextColor());
        }

        // Vertical padding of marginMedium gives the button its height, since the params only wrap
        // content.
        agreeButton.setPadding(0, marginMedium, 0, marginMedium);

        layout.addView(agreeButton, fullWrap);

        // Configure disagree button
        disagreeButton = new TextView(getContext());
        disagreeButton.setGravity(Gravity.CENTER);
        style = state.getStyle();
        // Disagree has no default background; it gets one only from the style.
        if (style != null && style.getDisagreeBackground() != null) {
            disagreeButton.setBackgroundResource(style.getDisagreeBackground());
        }

        disagreeButton.setText(StringResolver.resolve("", ""));
        style = state.getStyle();
        if (style != null && style.getDisagreeText() != null) {
            disagreeButton.setText(style.getDisagreeText());
        }

        disagreeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);
        style = state.getStyle();
        if (style != null && style.getDisagreeTextSize() != null) {
            disagreeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getDisagreeTextSize());
        }

        disagreeButton.setTextColor(0xFF9B9B9B);
        style = state.getStyle();
        if (style != null && style.getDisagreeTextColor() != null) {
            disagreeButton.setTextColor(style.getDisagreeTextColor());
        }

        // The larger top padding of buttonMargin separates disagree from the agree button above;
        // the bottom padding is only spacingTiny.
        disagreeButton.setPadding(0, buttonMargin, 0, spacingTiny);
        layout.addView(disagreeButton, fullWrap);

        return layout;
    }

    /**
     * Builds the notice mode block: an agree text inside a RoundRectLayout with cornerRadius
     * corners, then a white disagree text below it.
     */
    public final View createNoticeLayout() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);

        // The rounded container, not the inner text, is stored in agreeRoundLayout, so getAgreeBtn
        // returns the container in this mode.
        RoundRectLayout roundLayout = agreeRoundLayout = new RoundRectLayout(getContext());
        roundLayout.setRound(cornerRadius);
        roundLayout.setGravity(Gravity.CENTER);

        // This local shadows the agreeButton field, which therefore is not set by this method.
        TextView agreeButton = new TextView(getContext());
        agreeButton.setGravity(Gravity.CENTER);
        agreeButton.setPadding(0, paddingSmall, 0, paddingSmall);
        // The dark color 0xFF1B1B1B is only a default; a style agreeBackground resource replaces
        // it, and the rounded parent clips either one.
        agreeButton.setBackgroundColor(0xFF1B1B1B);

        PrivacyPolicyImpl.State state = PrivacyPolicyImpl.state;
        PrivacyPolicy.Style style;
        style = state.getStyle();
        if (style != null && style.getAgreeBackground() != null) {
            agreeButton.setBackgroundResource(style.getAgreeBackground());
        }
        agreeButton.setText(StringResolver.resolve("", ""));
        style = state.getStyle();
        if (style != null && style.getAgreeText() != null) {
            agreeButton.setText(style.getAgreeText());
        }

        // Set the agree button text size
        agreeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);
        style = state.getStyle();
        if (style != null && style.getAgreeTextSize() != null) {
            agreeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getAgreeTextSize());
        }

        agreeButton.setTextColor(0xFF9B9B9B);
        style = state.getStyle();
        if (style != null && style.getAgreeTextColor() != null) {
            agreeButton.setTextColor(style.getAgreeTextColor());
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // The same params object sizes the inner agree text and adds the rounded container to the
        // block.
        params.gravity = Gravity.CENTER;
        roundLayout.addView(agreeButton, params);
        layout.addView(roundLayout, params);
        //添加btn
        TextView btn = disagreeButtonAlt = new TextView(getContext());
        btn.setGravity(Gravity.CENTER);


        btn.setBackgroundColor(Color.WHITE);
        btn.setText(StringResolver.resolve("", ""));
        style = state.getStyle();
        if (style != null && style.getDisagreeText() != null) {
            btn.setText(style.getDisagreeText());
        }



        // Here disagree defaults to textSizeSmall, smaller than in the agree/disagree block.
        btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall);
        style = state.getStyle();
        if (style != null && style.getDisagreeTextSize() != null) {
            btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getDisagreeTextSize());
        }

        btn.setTextColor(0xFF9B9B9B);
        style = state.getStyle();
        if (style != null && style.getDisagreeTextColor() != null) {
            btn.setTextColor(style.getDisagreeTextColor());
        }

        // A copy is made so that setting topMargin for the disagree text does not also shift the
        // agree entries added with the original params.
        params = new LinearLayout.LayoutParams(params);
        params.topMargin = marginMedium;
        layout.addView(btn, params);
        return layout;
    }



}
