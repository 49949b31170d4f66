/*
 * Shows the privacy consent dialog: one text line carries two clickable document links, and two
 * buttons give the user's answer. Link taps go to linkListener and button taps go to
 * buttonListener. Both listeners are read only when a tap happens, so both must be set before the
 * dialog is shown.
 */
package app.picker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renrebex.time.AppResources.IdRes;
import com.renrebex.time.AppResources.LayoutRes;

/**
 * 隐私政策对话框: the two documents open through the link listener, the two buttons answer
 * through the button listener.
 */
public class PrivacyDialog extends Dialog {
    /**
     * Receives the two link taps.
     */
    public AgreeListener linkListener;
    /**
     * Receives the cancel (onDisagree) and enter (onAgree) button taps.
     */
    public DisagreeListener buttonListener;

    public PrivacyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.dialog_splash);
        // Each title is six characters, so offsets 0..6 cover the first link and 6..length cover
        // the second; changing the text means changing these offsets.
        String text = "《用户协议》《隐私政策》";
        SpannableString links = new SpannableString(text);
        links.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The first span, offsets 0 to 6, reports the user agreement.
                linkListener.onAgreementClick();
            }
        }, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        links.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                linkListener.onPrivacyClick();
            }
        }, 6, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView agreeText = findViewById(IdRes.dialog_splash_agree);
        agreeText.setText(links);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        agreeText.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(IdRes.dialog_splash_cancel).setOnClickListener(v -> buttonListener.onDisagree());
        findViewById(IdRes.dialog_splash_enter).setOnClickListener(v -> buttonListener.onAgree());
    }

    public void setLinkListener(AgreeListener listener) {
        linkListener = listener;
    }

    public void setButtonListener(DisagreeListener listener) {
        buttonListener = listener;
    }

    public interface AgreeListener {
        void onPrivacyClick();

        void onAgreementClick();
    }

    public interface DisagreeListener {
        void onDisagree();

        void onAgree();
    }
}
