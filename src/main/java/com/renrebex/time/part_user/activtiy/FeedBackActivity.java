/*
 * Collects a feedback text, an optional phone number and an optional photo, checks them, and sends
 * them through FeedbackDataSource. Taps on four views go to one listener type that dispatches on
 * the view id. After the permission check, PhotoHelper picks and crops a photo, and its path is
 * kept in picPath, which submitFeedback turns into the file to upload. The text watcher keeps
 * wordCount in step with the input. While the request runs, a loading dialog is shown; the
 * callback closes it and then either shows a tip that finishes the activity or toasts the error.
 */
package com.renrebex.time.part_user.activtiy;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.databinding.ActivityFeedBackBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.renrebex.time.AppResources;
import com.renrebex.time.base.BaseActivity;

import app.picker.ConfirmDialog;

import app.account.FeedbackDataSource;

import app.ui2.DialogHelper;
import app.ui2.PermissionHelper;
import app.ui2.PhotoHelper;

import java.io.File;

import app.util.CommonUtils;
import app.util.Logger;
import app.util.PhoneUtils;
import app.util.ToastUtils;

/**
 * 意见反馈界面
 */
public class FeedBackActivity extends BaseActivity {

    public ActivityFeedBackBinding binding;
    public FeedbackDataSource feedbackApi;
    public PhotoHelper imagePicker;
    public DialogHelper dialogHelper;
    public PermissionHelper permissionHelper;
    /**
     * Held so the submission callbacks can dismiss the dialog that submitFeedback opened; it stays
     * null until the first submit.
     */
    public Dialog loadingDialog;

    /**
     * Path of the picked image; when null or empty, no photo is uploaded.
     */
    public String picPath;
    public String phone = "";
    /**
     * Text length kept by WordCountWatcher; submitFeedback checks this value instead of reading
     * the field.
     */
    public int wordCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.activity_feed_back);
        enableEdgeToEdgeInsets(AppResources.IdRes.feedback_root);
        // The screen starts with rlThird hidden; rlThird is the area made visible after a photo is
        // picked.
        hidePhotoEmpty();
        initHelpers();
        bindListeners();
    }

    private void initHelpers() {
        feedbackApi = new FeedbackDataSource(this);

        imagePicker = new PhotoHelper(this);
        // Cropping is switched on before any launch, so every pick goes through the crop step.
        imagePicker.setCropEnabled(true);
        imagePicker.setCallback(new PicturePickListener());

        dialogHelper = DialogHelper.create(this);

        permissionHelper = new PermissionHelper(this);
    }

    private void hidePhotoEmpty() {
        binding.rlThird.setVisibility(View.GONE);
    }

    /**
     * Shows rlFourth and hides rlThird, the reverse of what a successful pick does; it is used
     * after the photo is deleted.
     */
    public final void showPicture() {
        binding.rlFourth.setVisibility(View.VISIBLE);
        binding.rlThird.setVisibility(View.GONE);
    }

    public final void bindListeners() {
        // Which branch of the shared listener runs depends on the clicked view's id; an id that
        // matches no branch is ignored.
        binding.ivSecond.setOnClickListener(new SubmitClickListener());
        binding.rlFourth.setOnClickListener(new SubmitClickListener());
        binding.ivFirst.setOnClickListener(new SubmitClickListener());
        binding.tvFourth.setOnClickListener(new SubmitClickListener());
        binding.etFirst.addTextChangedListener(new WordCountWatcher());
    }

    public final void submitFeedback() {
        String toastMessage = null;
        // Example: 4 characters toasts the length message, while 5 or more go on to the phone
        // check, where an empty phone passes.
        if (wordCount < 5) {
            toastMessage = "请输入至少5个字的反馈内容";
        } else {
            phone = binding.etSecond.getText().toString();
            if (!CommonUtils.isEmptyString(phone) && !PhoneUtils.isPhoneNumber(phone)) {
                toastMessage = "请输入正确的手机号码";
            } else {
                loadingDialog = dialogHelper.showLoadingDialog("提交中...");
                File imageFile = CommonUtils.isEmptyString(picPath) ? null : new File(picPath);
                sendFeedback(imageFile);
                // Returning here means the toast below runs only when a check failed and
                // toastMessage was set.
                return;
            }
        }
        ToastUtils.showOnMainThread(this, toastMessage);
    }

    public final void sendFeedback(File imageFile) {
        try {
            String opinion = binding.etFirst.getText().toString();
            // The phone is read again from the field rather than taken from phone; both hold the
            // same text at this point.
            String mobile = binding.etSecond.getText().toString();

            feedbackApi.submitFeedback(opinion, mobile, imageFile, new FeedbackDataSource.FeedbackCallback() {
                @Override
                public void onSuccess() {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    dialogHelper.showAutoDismissTipDialog("1", "意见反馈已提交", new ConfirmDialog.Callback() {
                        @Override
                        public void onConfirm() {
                            // The activity finishes only after the tip dialog calls back, so the
                            // success message is seen first.
                            finish();
                        }
                    });
                }

                @Override
                public void onFailure(String errorMessage) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showOnMainThread(FeedBackActivity.this, errorMessage);
                }
            });
        } catch (Exception exception) {
            CommonUtils.logStackTrace(exception);
        }
    }

    public final void checkPhotoPermission() {
        if (permissionHelper.hasPermissions(PermissionHelper.getPermissions())) {
            // With permissions already granted the picker opens directly; otherwise it is opened
            // from onRequestPermissionsResult.
            imagePicker.launch(1);
        } else {
            permissionHelper.requestPermissions(
                    PermissionHelper.getPermissions(),
                    PermissionHelper.REQUEST_PERMISSION,
                    "照相权限、相册读写权限说明",
                    "为意见反馈添加图片，以便更好地理解您的意图");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper's dialog is closed for every request code, before the code is checked.
        permissionHelper.dismissDialog();
        // The picker is launched for this request whatever the contents of grantResults.
        if (requestCode == PermissionHelper.REQUEST_PERMISSION) {
            imagePicker.launch(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks let this run even if the helpers were never created.
        if (imagePicker != null) imagePicker.release();
        if (dialogHelper != null) dialogHelper.release();
    }

    public class SubmitClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == AppResources.IdRes.iv_fb_back) {
                finish();
            } else if (id == AppResources.IdRes.rl_fb_photoEmpty) {
                checkPhotoPermission();
            } else if (id == AppResources.IdRes.iv_fb_photo_delete) {
                // A deleted photo is not sent.
                picPath = null;
                showPicture();
            } else if (id == AppResources.IdRes.tv_fb_submit) {
                submitFeedback();
            }
        }
    }

    public class PicturePickListener implements PhotoHelper.PhotoCallback {
        @Override
        public void onImageResult(Uri uri, String path) {
            Logger.error(TAG, "picUri:" + uri);
            Logger.error(TAG, "picPath:" + path);
            // Storing the path here is what makes submitFeedback attach the file; the two
            // visibility calls undo the showPicture state.
            picPath = path;
            binding.rlThird.setVisibility(View.VISIBLE);
            binding.rlFourth.setVisibility(View.GONE);
            ((RequestBuilder) Glide.with(FeedBackActivity.this)
                    .load(picPath)
                    .placeholder(AppResources.MiscDrawableRes.ic_launcher))
                    .into(binding.ivAvatar);
        }
    }

    public class WordCountWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The counter shows the current length out of 300; for example, 12 characters gives
            // "12/300".
            binding.tvSecond.setText(charSequence.length() + "/300");
            wordCount = charSequence.length();
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Both callbacks store the same length; this one sees the text after all changes for
            // the edit have been applied.
            wordCount = editable.length();
        }
    }
}
