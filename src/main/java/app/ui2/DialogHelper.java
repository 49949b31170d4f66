/*
 * Builds and shows the app's modal dialogs from layout resources, all inflated from the one
 * Context this helper holds. Most show methods follow the same steps: inflate a layout, create a
 * Dialog with the dialogNomal style, wire click listeners that dismiss the dialog and then report
 * back through one of the nested callback interfaces, set the layout as the window content, and
 * show it. The timed tip dialogs use ConfirmDialog instead, and the loading dialog uses
 * ProgressDialog. No dialog is kept as a field, so each call stands alone. The only shared state
 * is the context, which release() clears; after that, no show method can inflate.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrebex.time.R;

import app.picker.ConfirmDialog;
import app.picker.ProgressDialog;

import app.util.AppUtils;
import app.util.CommonUtils;
import app.util.ToastUtils;

import ui.click.ThrottledClickListener;

/**
 * 对话框管理工具类
 */
public class DialogHelper {

    /**
     * Source of every LayoutInflater, Dialog and system service used here; null after release().
     */
    private Context context;

    public DialogHelper(Context context) {
        this.context = context;
    }

    /**
     * Factory with the same effect as the constructor, giving each caller its own helper around
     * the given context.
     */
    public static DialogHelper create(Context context) {
        return new DialogHelper(context);
    }

    /**
     * Drops the held context so this helper no longer keeps it reachable; every show method
     * inflates from context, so none should run after this.
     */
    public void release() {
        context = null;
    }

    /**
     * 显示标题输入对话框
     */
    public void showHistoryTitleDialog(String hint, final ConfirmCallback callback) {
        // Single-line title prompt. Cancel only dismisses and calls nothing. Confirm dismisses and
        // then reports the typed text. The hint shows until the user types.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_history_title, null);
        final EditText editTitle = layout.findViewById(R.id.dialog_et_title);
        final View cancelView = layout.findViewById(R.id.dialog_edit_cancel);
        final View enterView = layout.findViewById(R.id.dialog_edit_enter);
        editTitle.setHint(hint);
        // The dialog is created before the listeners so they can capture it; the layout becomes
        // its content only at the end.
        final Dialog alertDialog = new Dialog(context, R.style.dialogNomal);
        cancelView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });
        enterView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                String newNameStr = editTitle.getText().toString();
                // When CommonUtils.isEmptyString judges the text empty, the callback gets ""
                // rather than the raw text, so callers can test one value for no title. The
                // callback must be non-null, since it is invoked without a check.
                if (CommonUtils.isEmptyString(newNameStr)) {
                    callback.onResult("");
                } else {
                    callback.onResult(newNameStr);
                }
            }
        });
        alertDialog.getWindow().setContentView(layout);
        alertDialog.show();
    }

    /**
     * 显示计算类型选择对话框
     */
    public void showCalculateType01Dialog(int type,final StringCallback callback) {
        // Two-option picker whose result codes are 0 and 2, not 0 and 1. Any type other than 0
        // pre-checks the second row: type 1 and type 5 both start there, and if confirmed
        // untouched both report "2".
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_calculate_type01, null);
        final RelativeLayout rlType01 = layout.findViewById(R.id.rl_cr_type01);
        final RelativeLayout rlType02 = layout.findViewById(R.id.rl_cr_type02);
        final CheckBox cbType01 = layout.findViewById(R.id.cb_cr_type01);
        final CheckBox cbType02 = layout.findViewById(R.id.cb_cr_type02);
        final TextView tvEnter = layout.findViewById(R.id.tv_cr_enter);
        final Dialog alertDialog = new Dialog(context, R.style.dialogNomal);
        // Starts at the pre-checked row, so confirming without a tap reports the current rule.
        final int[] selected = {type == 0 ? 0 : 2}; // 用数组包装变量，使其可以在匿名内部类中修改

        if(type == 0)
            cbType01.setChecked(true);
        else
            cbType02.setChecked(true);

        // 添加布局点击事件
        rlType01.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                selected[0] = 0;
                cbType01.setChecked(true);
                cbType02.setChecked(false);
            }
        });

        rlType02.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                selected[0] = 2;
                cbType01.setChecked(false);
                cbType02.setChecked(true);
            }
        });

        // Confirm is the only path that reports; closing the dialog any other way calls nothing.
        // The code is sent as its decimal string, and callback is invoked without a null check.
        tvEnter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                callback.onResult(String.valueOf(selected[0]));
            }
        });

        alertDialog.getWindow().setContentView(layout);
        alertDialog.show();
    }

    /**
     * 显示计算类型选择对话框
     */
    public void showCalculateType02Dialog(int type,final StringCallback callback) {
        // Four-option variant where row n reports code n-1 (0 to 3), so the pre-checked row's code
        // equals the type passed in.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_calculate_type02, null);
        final RelativeLayout rlType01 = layout.findViewById(R.id.rl_cr_type01);
        final RelativeLayout rlType02 = layout.findViewById(R.id.rl_cr_type02);
        final RelativeLayout rltType03 = layout.findViewById(R.id.rl_cr_type03);
        final RelativeLayout rltType04 = layout.findViewById(R.id.rl_cr_type04);
        final CheckBox cbType01 = layout.findViewById(R.id.cb_cr_type01);
        final CheckBox cbType02 = layout.findViewById(R.id.cb_cr_type02);
        final CheckBox cbType03 = layout.findViewById(R.id.cb_cr_type03);
        final CheckBox cbType04 = layout.findViewById(R.id.cb_cr_type04);
        final TextView tvEnter = layout.findViewById(R.id.tv_cr_enter);
        final Dialog alertDialog = new Dialog(context, R.style.dialogNomal);
        // Starts at type; confirming with no tap reports the pre-checked rule.
        final int[] selected = {type}; // 用数组包装变量，使其可以在匿名内部类中修改

        // A type outside 0 to 3 checks no box, yet selected keeps it, so confirming untouched
        // reports that value: type 7 gives "7".
        if(type == 0)
            cbType01.setChecked(true);
        else if(type == 1)
            cbType02.setChecked(true);
        else if(type == 2)
            cbType03.setChecked(true);
        else if(type == 3)
            cbType04.setChecked(true);

        // 添加布局点击事件
        rlType01.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                selected[0] = 0;
                cbType01.setChecked(true);
                cbType02.setChecked(false);
                cbType03.setChecked(false);
                cbType04.setChecked(false);
            }
        });

        rlType02.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                selected[0] = 1;
                cbType01.setChecked(false);
                cbType02.setChecked(true);
                cbType03.setChecked(false);
                cbType04.setChecked(false);
            }
        });
        rltType03.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                selected[0] = 2;
                cbType01.setChecked(false);
                cbType02.setChecked(false);
                cbType03.setChecked(true);
                cbType04.setChecked(false);
            }
        });
        rltType04.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                selected[0] = 3;
                cbType01.setChecked(false);
                cbType02.setChecked(false);
                cbType03.setChecked(false);
                cbType04.setChecked(true);
            }
        });

        // Reports selected[0] as a decimal string after dismissing; callback is invoked without a
        // null check.
        tvEnter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                callback.onResult(String.valueOf(selected[0]));
            }
        });

        alertDialog.getWindow().setContentView(layout);
        alertDialog.show();
    }


    public void showDayDeleteDialog(String title,String name,final int position,final DialogHelper.DayDeleteListener listener) {
        // Delete confirmation that shows a title and the item name, then hands the caller's
        // position back unchanged so the caller knows which entry to remove.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_day_delete, null);
        final TextView tvTitle = layout.findViewById(R.id.dialog_daydelete_title);
        final TextView tvName = layout.findViewById(R.id.dialog_daydelete_name);
        final View cancelView = layout.findViewById(R.id.dialog_daydelete_cancel);
        final View enterView = layout.findViewById(R.id.dialog_daydelete_enter);
        final Dialog alertDialog = new Dialog(context, R.style.dialogNomal);
        tvTitle.setText(title);
        tvName.setText(name);
        cancelView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });
        enterView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // The listener runs before dismiss. With a null listener, confirm only closes the
                // dialog, and cancel never calls the listener.
                if (listener != null) {
                    listener.onDeleteConfirmed(position);
                }
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });
        alertDialog.getWindow().setContentView(layout);
        alertDialog.show();
    }

    /**
     * 显示加载对话框
     */
    public ProgressDialog showLoadingDialog(String tipText) {
        // ProgressDialog.show receives the context, 20000L and a listener whose onTimeout only
        // posts a toast through ToastUtils.showOnMainThread.
        final ProgressDialog dialog = ProgressDialog.show(context, 20000L, new ProgressDialog.TimeoutListener() {
            @Override
            public void onTimeout(ProgressDialog dialog) {
                ToastUtils.showOnMainThread(context, "连接超时");
            }
        });
        // loadingTitle must exist in the ProgressDialog's layout; the tip text is set before the
        // explicit show().
        TextView textView = dialog.findViewById(R.id.loadingTitle);
        textView.setText(tipText);
        dialog.show();
        // Returned so the caller can dismiss it when the work ends.
        return dialog;
    }

    /**
     * 显示确认对话框
     */
    public void showConfirmDialog(String title,String Detail, final ConfirmCallback callback) {
        // Delegates with no cancel callback, so cancelling is silent and only confirm reports "".
        showConfirmDialogWithCancel(title,Detail, callback, null);
    }

    /**
     * 确认对话框（支持取消回调）
     */
    public void showConfirmDialogWithCancel(String title, String Detail, final ConfirmCallback callback, final ConfirmCallback cancelCallback) {
        // Reuses the logout layout: the title view takes the given title, and the confirm button
        // takes Detail as its label.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_logout, null);
        final TextView tvTitle = layout.findViewById(R.id.dialog_logout_title);
        final View cancelView = layout.findViewById(R.id.dialog_logout_cancel);
        final TextView enterView = layout.findViewById(R.id.dialog_logout_enter);
        tvTitle.setText(title);
        // An empty Detail is replaced by a default label before it is set on the button.
        if(CommonUtils.isEmptyString(Detail)){
            Detail = "去设置";
        }
        enterView.setText(Detail);
        final Dialog alertDialog = new Dialog(context, R.style.dialogNomal);
        // The cancel button uses dismiss(), which in Android does not fire the OnCancelListener,
        // so a tap here calls cancelCallback once, through this handler only.
        cancelView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                if (cancelCallback != null) {
                    cancelCallback.onResult("");
                }
            }
        });
        // Confirm dismisses first, then sends "" to a non-null callback; cancelCallback is not
        // called on this path.
        enterView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                if (callback != null) {
                    callback.onResult("");
                }
            }
        });
        // 处理对话框取消事件
        alertDialog.setOnCancelListener(dialog -> notifyCancel(cancelCallback, dialog));
        alertDialog.getWindow().setContentView(layout);
        alertDialog.show();
    }

    /**
     * Target of the dialog's cancel listener, used for cancels that do not go through the buttons.
     * It ignores the dialog argument and sends "" only when a cancel callback exists.
     */
    private static void notifyCancel(ConfirmCallback cancelCallback, DialogInterface dialog) {
        if (cancelCallback != null) {
            cancelCallback.onResult("");
        }
    }

    /**
     * 显示客服微信对话框
     */
    public void showKefuDialog(final String wxId) {
        // Shows the given id. Confirm dismisses, copies the id to the clipboard and shows a toast,
        // while cancel only dismisses. No callback reaches the caller.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_kefu, null);
        final TextView wxid = layout.findViewById(R.id.dialog_kefu_wxid);
        final View cancelView = layout.findViewById(R.id.dialog_kefu_cancel);
        final View enterView = layout.findViewById(R.id.dialog_kefu_enter);
        final Dialog alertDialog = new Dialog(context, R.style.dialogNomal);
        wxid.setText(wxId);
        cancelView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });
        enterView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                AppUtils.copyToClipboard(context, wxId);
                ToastUtils.showOnMainThread(context, "微信号已复制到剪贴板");
            }
        });
        alertDialog.getWindow().setContentView(layout);
        alertDialog.show();
    }

    /**
     * 显示提示框
     */
    public void showTipDialog(final String type, String text, long time, final ConfirmDialog.Callback listener) {
        // The type string selects the icon: "1", "2" or "3". Any other value leaves the layout's
        // own icon, and a null type throws NullPointerException at equals.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_tip, null);
        ImageView dialogIcon = layout.findViewById(R.id.dialog_icon);
        TextView dialogTitle = layout.findViewById(R.id.dialog_title);

        if (type.equals("1")) {
            dialogIcon.setImageResource(R.mipmap.duihao);
        } else if (type.equals("2")) {
            dialogIcon.setImageResource(R.mipmap.error);
        } else if (type.equals("3")) {
            dialogIcon.setImageResource(R.mipmap.warn);
        }

        dialogTitle.setText(text);
        // ConfirmDialog receives time and listener as given; here show() runs before the layout
        // becomes the window content, the reverse of the plain dialogs.
        final Dialog alertDialog = new ConfirmDialog(context, time, R.style.dialogNomal, listener);
        alertDialog.show();
        alertDialog.getWindow().setContentView(layout);
    }

    /**
     * 显示登录对话框
     */
    public void showLoginDialog(final ConfirmCallback callback) {
        // Login prompt with no inputs. Confirm dismisses and sends "" to a non-null callback, and
        // cancel only closes.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_login, null);
        final View cancelView = layout.findViewById(R.id.dialog_login_cancel);
        final View enterView = layout.findViewById(R.id.dialog_login_enter);
        final Dialog alertDialog = new Dialog(context, R.style.dialogNomal);
        cancelView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });
        enterView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                if (callback != null) {
                    callback.onResult("");
                }
            }
        });
        alertDialog.getWindow().setContentView(layout);
        alertDialog.show();
    }

    /**
     * 显示退出登录确认对话框
     */
    public void showLogoutDialog(final ConfirmCallback callback) {
        // Same two-button flow as showConfirmDialogWithCancel on the same layout, but it keeps the
        // layout's own title and button text and never reports a cancel.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_logout, null);
        final View cancelView = layout.findViewById(R.id.dialog_logout_cancel);
        final View enterView = layout.findViewById(R.id.dialog_logout_enter);
        final Dialog alertDialog = new Dialog(context, R.style.dialogNomal);
        cancelView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });
        enterView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                if (callback != null) {
                    callback.onResult("");
                }
            }
        });
        alertDialog.getWindow().setContentView(layout);
        alertDialog.show();
    }

    /**
     * 显示键盘并设置软键盘模式
     */
    public final void showKeyboard(Dialog dialog, EditText et) {
        // A null field returns before touching dialog; otherwise dialog and its window must be
        // non-null.
        if (et == null) return;
        et.requestFocus();
        // Reaches the input service through the helper's context, not the dialog's, so release()
        // must not have run.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT is a request the system may decline; the soft-input mode set below
            // also asks the window to show the keyboard.
            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
        }
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * 显示自动消失的提示框（2秒自动隐藏）
     * 
     * @param type     类型："1"-成功图标，"2"-错误图标，"3"-警告图标
     * @param message  提示消息内容
     * @param listener 关闭回调监听器
     */
    public void showAutoDismissTipDialog(final String type, String message, final ConfirmDialog.Callback listener) {
        // Same icon mapping and null rule as showTipDialog, with the duration fixed instead of
        // passed in.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_tip, null);
        ImageView dialogIcon = layout.findViewById(R.id.dialog_icon);
        TextView dialogTitle = layout.findViewById(R.id.dialog_title);

        if (type.equals("1")) {
            dialogIcon.setImageResource(R.mipmap.duihao);
        } else if (type.equals("2")) {
            dialogIcon.setImageResource(R.mipmap.error);
        } else if (type.equals("3")) {
            dialogIcon.setImageResource(R.mipmap.warn);
        }

        dialogTitle.setText(message);
        // 使用 ConfirmDialog 的定时模式，2秒后自动关闭
        final Dialog alertDialog = new ConfirmDialog(context, 2000L, R.style.dialogNomal, listener);
        alertDialog.show();
        alertDialog.getWindow().setContentView(layout);
    }

    /**
     * 显示注销dialog
     */
    public void showUserCancelDialog(final ConfirmCallback callback) {
        // Account-cancel confirmation. Confirm dismisses and then sends "" to a non-null callback,
        // and cancel only closes.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_usercancle, null);
        final View cancelView = layout.findViewById(R.id.dialog_usercancle_cancel);
        final View enterView = layout.findViewById(R.id.dialog_usercancle_enter);
        final Dialog alertDialog = new Dialog(context, R.style.dialogNomal);
        cancelView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });
        enterView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                if (callback != null) {
                    callback.onResult("");
                }
            }
        });
        alertDialog.getWindow().setContentView(layout);
        alertDialog.show();
    }

    /**
     * 显示VIP提示dialog
     */
    public void showVipTipDialog(String title, final ConfirmCallback callback) {
        // The title text comes from the caller. Confirm dismisses and then sends "" to a non-null
        // callback, and cancel only dismisses.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_viptip, null);
        final TextView tvTitle = layout.findViewById(R.id.dialog_viptip_title);
        final View enterView = layout.findViewById(R.id.dialog_viptip_enter);
        final View cancelView = layout.findViewById(R.id.dialog_viptip_cancle);
        tvTitle.setText(title);
        final Dialog alertDialog = new Dialog(context, R.style.dialogNomal);
        cancelView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });
        enterView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                if (callback != null) {
                    callback.onResult("");
                }
            }
        });
        alertDialog.getWindow().setContentView(layout);
        alertDialog.show();
    }


    /**
     * Reply from the confirm-style dialogs: only showHistoryTitleDialog passes real text, and the
     * rest pass "".
     */
    public interface ConfirmCallback {
        void onResult(String inputText);
    }
    /**
     * Carries the picked option code from the calculate-type dialogs as a decimal string.
     */
    public interface StringCallback {
        void onResult(String Result);
    }

    public interface TextCallback {
        void onResult(String text);
    }

    public interface IndexCallback {
        void onIndexSelected(int index);
    }

    /**
     * Receives the position given to showDayDeleteDialog, unchanged.
     */
    public interface DayDeleteListener {
        void onDeleteConfirmed(int position);
    }
}
