/*
 * Shows a bottom sheet holding a seven-column grid of 42 icons and reports the tapped icon's id
 * through SelectionListener. onCreateDialog inflates the layout and attaches IconAdapter, and
 * onStart then sizes the sheet container to computeMaxHeight and opens it half expanded. A tap
 * calls the listener, if one is set, with the icon's 1-based id and hides the sheet through the
 * shared behavior field.
 */
package app.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.renrebex.time.AppResources;

import java.util.ArrayList;

import bean.IconItem;
import app.icons.IconList;

public class IconPickerFragment extends BottomSheetDialogFragment {

    public static final int NONE= -1;

    public static final int CODE_FIRST = 100;

    public static final int CODE_SECOND = 101;

    public RecyclerView iconList;

    public int pendingIndex;
    /**
     * Set first from the content view's parent in onCreateDialog and replaced in onStart. The
     * adapter's click handler hides the sheet through whichever value was stored last.
     */
    public BottomSheetBehavior behavior;
    /**
     * Subtracted from the display height by computeMaxHeight. It stays 0 unless assigned
     * elsewhere, which gives the full display height.
     */
    public int top = 0;

    /**
     * The framework re-creates fragments through the no-argument constructor. In that case
     * listener stays null and a tap only hides the sheet.
     */
    public IconPickerFragment(){
    }

    public IconPickerFragment(SelectionListener listener){
        this.listener = listener;
    }
    public SelectionListener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), AppResources.LayoutRes.dialog_kind,null);
        dialog.setContentView(view);

        iconList = view.findViewById(AppResources.IdRes.kind_rv);

        // Seven columns for 42 icons give six full rows.
        GridLayoutManager manager = new GridLayoutManager(getContext(),7);
        iconList.setLayoutManager(manager);
        IconAdapter adapter = new IconAdapter(getContext());
        iconList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        behavior = BottomSheetBehavior.from((View)view.getParent());

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Runs in onStart because the sheet container exists only after onCreateDialog has set
            // the content. Its height comes from computeMaxHeight before it is opened half
            // expanded.
            params.height = computeMaxHeight();
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        }
    }

    public int getTopOffset(){
        return this.top;
    }

    /**
     * 选取图标监听器
     */
    public interface SelectionListener {
        void onSelected(int index);
    }

    public class IconViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;

        public IconViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(AppResources.IdRes.image);
        }
    }

    /**
     * 图标适配器
     */
    public class IconAdapter extends RecyclerView.Adapter{

        public Context context;
        public ArrayList<IconItem> items = new ArrayList<>();

        public IconAdapter(Context context){
            this.context = context;

            //初始化适配器
            for (int i = 1; i < 43; i++) {
                IconItem svg = new IconItem();
                svg.id = i;
                svg.resId = IconList.icons.get(i - 1);
                this.items.add(svg);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            IconViewHolder iconHolder = (IconViewHolder) holder;
            iconHolder.icon.setBackgroundResource(items.get(position).resId);
            iconHolder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the item's id, not its position: the first cell, at position 0,
                    // reports 1.
                    listener.onSelected(items.get(position).id);
                }
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(AppResources.LayoutRes.item_image, parent, false);
            return new IconViewHolder(view);
        }
    }
    private int computeMaxHeight() {                                                                          //计算对话框内容的最大高度
        if (getContext() != null) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point size = new Point();
            if (wm != null) {
                wm.getDefaultDisplay().getSize(size);
                // Height is the display height in pixels minus the top offset. Without a context
                // or WindowManager the method returns 1920.
                return size.y - getTopOffset();
            }
        }
        return 1920;
    }
}
