package com.star.sdk.ui;

import android.content.Context;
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

public final class PolicyDialogLayout extends LinearLayout {
    public TextView agreeButton;
    public TextView disagreeButton, disagreeButtonAlt;
    public RoundRectLayout agreeRoundLayout;
    public View contentView;
    public int layoutMode = PrivacyPolicyImpl.state.getLayoutMode();

    public int dividerHeight, spacingTiny, paddingSmall,
            verticalGap, marginMedium, textSizeSmall, textSizeMedium,
            horizontalPadding, textSizeLarge, horizontalMargin,
            buttonMargin, cornerRadius;

    public TextView privateText, userText;

    public PolicyDialogLayout(Context context, View contentView, int layoutMode) {
        super(context);
        this.contentView = contentView;

        SizeHelper.prepare(context);

        dividerHeight = SizeHelper.fromPxWidth(1);
        SizeHelper.fromPxWidth(3);
        spacingTiny = SizeHelper.fromPxWidth(5);
        paddingSmall = SizeHelper.fromPxWidth(7);
        verticalGap = SizeHelper.fromPxWidth(8);
        marginMedium = SizeHelper.fromPxWidth(10);
        textSizeSmall = SizeHelper.fromPxWidth(12);
        textSizeMedium = SizeHelper.fromPxWidth(14);
        horizontalPadding = SizeHelper.fromPxWidth(15);
        SizeHelper.fromPxWidth(16);
        textSizeLarge = SizeHelper.fromPxWidth(17);
        horizontalMargin = SizeHelper.fromPxWidth(18);
        buttonMargin = SizeHelper.fromPxWidth(20);
        SizeHelper.fromPxWidth(22);
        SizeHelper.fromPxWidth(32);
        cornerRadius = SizeHelper.fromPxWidth(50);

        buildLayout();
    }

    public final View getAgreeBtn() {
        if (layoutMode == PrivacyPolicyImpl.state.getLayoutMode()) {
            return agreeButton;
        } else {
            return agreeRoundLayout;
        }
    }

    public final View getDisAgreeBtn() {
        if (layoutMode == PrivacyPolicyImpl.state.getLayoutMode()) {
            return disagreeButton;
        } else {
            return disagreeButtonAlt;
        }
    }

    public final TextView getPrivateText() { return privateText; }

    public final TextView getUserText() { return userText; }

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

    public final void buildLayout() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        int resId = ResourceUtils.getResourceId(getContext(), StringResolver.resolve("", ""));
        setBackgroundResource(resId);

        PrivacyPolicyImpl.State state = PrivacyPolicyImpl.state;
        if (layoutMode == state.getLayoutMode()) {
            setPadding(0, horizontalPadding, 0, 0);
        } else {
            setPadding(0, horizontalPadding, 0, horizontalPadding);
        }

        LinearLayout.LayoutParams fullWrap = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams wrapContent = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams fullParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        fullParams.setMargins(horizontalMargin, verticalGap, horizontalMargin, verticalGap);
        wrapContent.setMargins(horizontalPadding, 0, horizontalPadding, 0);
        fullWrap.gravity = Gravity.CENTER;

        addView(createTitleView(), fullParams);

        addView(createContentLayout(), wrapContent);

        View divider = new View(getContext());
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dividerHeight);
        dividerParams.setMargins(horizontalPadding, 0, horizontalPadding, verticalGap);
        addView(divider, dividerParams);

        addView(createPolicyTextLayout(), wrapContent);

        if (layoutMode == state.getLayoutMode()) {
            fullWrap.setMargins(horizontalMargin, buttonMargin, horizontalMargin, buttonMargin);
            addView(createAgreeButtonLayout(), fullWrap);
        } else {
            addView(createNoticeLayout(), wrapContent);
        }
    }

    public final View createPolicyTextLayout() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setGravity(Gravity.CENTER);

        TextView firstText = new TextView(getContext());
        PrivacyPolicyImpl.State state = PrivacyPolicyImpl.state;
        PrivacyPolicy.Style style;
        // A configured style aborts with a NullPointerException after reading the value.
        style = state.getStyle();
        if (style != null) {
            style.getPolicyPrefixText();
            throw null;
        }
        firstText.setText(StringResolver.resolve("", ""));
        firstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall);
        style = state.getStyle();
        if (style != null) {
            style.getPolicyTextSize();
            throw null;
        }
        firstText.setTextColor(0xFF656565);
        TextPaint firstPaint = firstText.getPaint();
        style = state.getStyle();
        if (style != null) {
            style.isPolicyTextBold();
            throw null;
        }
        firstPaint.setFakeBoldText(false);
        style = state.getStyle();
        if (style != null) {
            style.getPolicyTextColor();
            throw null;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        layout.addView(firstText, params);

        userText = new TextView(getContext());
        style = state.getStyle();
        if (style != null) {
            style.getUserAgreementText();
            throw null;
        }
        userText.setText(StringResolver.resolve("", ""));
        userText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall);
        style = state.getStyle();
        if (style != null) {
            style.getPolicyTextSize();
            throw null;
        }
        style = state.getStyle();
        if (style != null) {
            style.isPolicyTextBold();
            throw null;
        }
        userText.getPaint().setFakeBoldText(false);
        userText.setTextColor(0xFF1A73D5);
        style = state.getStyle();
        if (style != null) {
            style.getUserLinkColor();
            throw null;
        }
        layout.addView(userText, params);

        TextView secondText = new TextView(getContext());
        style = state.getStyle();
        if (style != null) {
            style.getConnectorText();
            throw null;
        }
        secondText.setText(StringResolver.resolve("", ""));
        secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall);
        style = state.getStyle();
        if (style != null) {
            style.getPolicyTextSize();
            throw null;
        }
        TextPaint secondPaint = secondText.getPaint();
        style = state.getStyle();
        if (style != null) {
            style.isPolicyTextBold();
            throw null;
        }
        secondPaint.setFakeBoldText(false);
        secondText.setTextColor(0xFF656565);
        style = state.getStyle();
        if (style != null) {
            style.getPolicyTextColor();
            throw null;
        }
        layout.addView(secondText, params);

        privateText = new TextView(getContext());
        style = state.getStyle();
        if (style != null) {
            style.getPrivacyPolicyText();
            throw null;
        }
        privateText.setText(StringResolver.resolve("", ""));
        privateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall);
        style = state.getStyle();
        if (style != null) {
            style.getPolicyTextSize();
            throw null;
        }
        style = state.getStyle();
        if (style != null) {
            style.isPolicyTextBold();
            throw null;
        }
        privateText.getPaint().setFakeBoldText(false);
        privateText.setTextColor(0xFF1A73D5);
        style = state.getStyle();
        if (style != null) {
            style.getPrivacyLinkColor();
            throw null;
        }
        layout.addView(privateText, params);

        TextView thirdText = new TextView(getContext());
        style = state.getStyle();
        if (style != null) {
            style.getSuffixText();
            throw null;
        }
        thirdText.setText("");

        thirdText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall);
        style = state.getStyle();
        if (style != null) {
            style.getPolicyTextSize();
            throw null;
        }
        thirdText.setTextColor(0xFF1A73D5);
        style = state.getStyle();
        if (style != null) {
            style.getSuffixTextColor();
            throw null;
        }
        layout.addView(thirdText, params);

        return layout;
    }

    public final View createTitleView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        PrivacyPolicyImpl.State state = PrivacyPolicyImpl.state;
        PrivacyPolicy.Style style;
        style = state.getStyle();
        if (style != null) {
            style.getTitleText();
            throw null;
        }
        textView.setText(StringResolver.resolve("", ""));

        TextPaint paint = textView.getPaint();
        style = state.getStyle();
        if (style != null) {
            style.isTitleBold();
            throw null;
        }
        paint.setFakeBoldText(false);

        textView.setTextColor(0xFF333333);
        style = state.getStyle();
        if (style != null) {
            style.getTitleColor();
            throw null;
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);
        style = state.getStyle();
        if (style != null) {
            style.getTitleSize();
            throw null;
        }
        return textView;
    }

    public final View createAgreeButtonLayout() {
        LinearLayout layout = new LinearLayout(getContext());

        LinearLayout.LayoutParams fullWrap = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layout.setOrientation(LinearLayout.VERTICAL);

        // Configure agree button
        agreeButton = new TextView(getContext());
        agreeButton.setGravity(Gravity.CENTER);
        agreeButton.setBackgroundResource(ResourceUtils.getResourceId(getContext(), StringResolver.resolve("", "")));

        PrivacyPolicyImpl.State state = PrivacyPolicyImpl.state;
        PrivacyPolicy.Style style;
        style = state.getStyle();
        if (style != null) {
            style.getAgreeBackground();
            throw null;
        }

        style = state.getStyle();
        if (style != null) {
            style.getAgreeText();
            throw null;
        }
        agreeButton.setText(StringResolver.resolve("", ""));

        agreeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeMedium);
        style = state.getStyle();
        if (style != null) {
            style.getAgreeTextSize();
            throw null;
        }

        agreeButton.setTextColor(0xFFFFFFFF);
        style = state.getStyle();
        if (style != null) {
            style.getAgreeTextColor();
            throw null;
        }

        agreeButton.setPadding(0, marginMedium, 0, marginMedium);

        layout.addView(agreeButton, fullWrap);

        // Configure disagree button
        disagreeButton = new TextView(getContext());
        disagreeButton.setGravity(Gravity.CENTER);
        style = state.getStyle();
        if (style != null) {
            style.getDisagreeBackground();
            throw null;
        }

        style = state.getStyle();
        if (style != null) {
            style.getDisagreeText();
            throw null;
        }
        disagreeButton.setText(StringResolver.resolve("", ""));

        disagreeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);
        style = state.getStyle();
        if (style != null) {
            style.getDisagreeTextSize();
            throw null;
        }

        disagreeButton.setTextColor(0xFF9B9B9B);
        style = state.getStyle();
        if (style != null) {
            style.getDisagreeTextColor();
            throw null;
        }

        disagreeButton.setPadding(0, buttonMargin, 0, spacingTiny);
        layout.addView(disagreeButton, fullWrap);

        return layout;
    }

    public final View createNoticeLayout() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);

        RoundRectLayout roundLayout = new RoundRectLayout(getContext());
        roundLayout.setRound(cornerRadius);
        roundLayout.setGravity(Gravity.CENTER);

        TextView agreeButton = new TextView(getContext());
        agreeButton.setGravity(Gravity.CENTER);
        agreeButton.setPadding(0, paddingSmall, 0, paddingSmall);
        agreeButton.setBackgroundColor(0xFF1B1B1B);

        PrivacyPolicyImpl.State state = PrivacyPolicyImpl.state;
        PrivacyPolicy.Style style;
        style = state.getStyle();
        if (style != null) {
            style.getAgreeBackground();
            throw null;
        }
        style = state.getStyle();
        if (style != null) {
            style.getAgreeText();
            throw null;
        }

        agreeButton.setText(StringResolver.resolve("", ""));
        // Set the agree button text size
        agreeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);
        style = state.getStyle();
        if (style != null) {
            style.getAgreeTextSize();
            throw null;
        }

        agreeButton.setTextColor(0xFF9B9B9B);
        style = state.getStyle();
        if (style != null) {
            style.getAgreeTextColor();
            throw null;
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        params.gravity = Gravity.CENTER;
        roundLayout.addView(agreeButton, params);
        layout.addView(roundLayout, params);
        //添加btn
        TextView btn = new TextView(getContext());
        btn.setGravity(Gravity.CENTER);


        btn.setBackgroundColor(0xFFFFFFFF);
        style = state.getStyle();
        if (style != null) {
            style.getDisagreeText();
            throw null;
        }


        btn.setText(StringResolver.resolve("", ""));

        btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall);
        style = state.getStyle();
        if (style != null) {
            style.getDisagreeTextSize();
            throw null;
        }

        btn.setTextColor(0xFF9B9B9B);
        style = state.getStyle();
        if (style != null) {
            style.getDisagreeTextColor();
            throw null;
        }

        params.topMargin = (marginMedium);
        layout.addView(btn, params);
        return layout;
    }



}
