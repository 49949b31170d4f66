/*
 * Lets the user create a new countdown kind from a name and an icon, save it, and hand it back to
 * the screen that opened it. Clicks go through one listener that dispatches by view id. Choosing
 * an icon opens IconPickerFragment, whose callback updates iconRes, kindId and the preview image.
 * Saving prepends the new KindBean to the list held by DataStore and returns it under the
 * "AddNewKind" extra with RESULT_OK, which CountDownKindActivity handles by reloading the stored
 * list.
 */
package com.renrebex.time.part_home.activtiy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.AddKindBinding;
import app.icons.IconList;
import app.picker.IconPickerFragment;
import app.ui2.DataStore;
import app.util.CommonUtils;
import app.util.ToastUtils;

import com.renrebex.time.AppResources;
import com.renrebex.time.base.BaseActivity;
import com.renrebex.time.part_home.homeBean.KindBean;

import java.util.List;

public class AddNewKindActivity extends BaseActivity {

    public AddKindBinding binding;
    /**
     * Until the picker is used, a new kind gets the first icon and the id "1".
     */
    public int iconRes= AppResources.MiscDrawableRes.kind_1;
    public String kindId="1";
    public String kindName="";
    public DataStore kindRepository;

    public class AddKindClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The ids checked here must be those of the views bound in bindClickListeners; a click
            // from any other id does nothing.
            int id = view.getId();
            if (id == AppResources.IdRes.iv_addkind_back) {
                // 返回
                finish();
            } else if (id == AppResources.IdRes.rl_addkind_line02) {
                // 选择图标
                IconPickerFragment dialog = new IconPickerFragment(new IconPickListener());
                // The "dialog" tag is how onCreate finds this picker again after the activity is
                // recreated.
                dialog.show(getSupportFragmentManager() , "dialog");
            } else if (id == AppResources.IdRes.tv_addkind_save) {
                // 保存
                saveKind();
            }
        }
    }
    public class IconPickListener implements IconPickerFragment.SelectionListener {
        @Override
        public void onSelected(int iconId) {
            // Picker ids are 1-based: iconId 3 reads icons.get(2) for the image and stores kindId
            // "3".
            Integer integer = IconList.icons.get(iconId - 1);
            iconRes = integer;
            kindId = String.valueOf(iconId);
            binding.fenleiImage.setImageResource(integer);
        }
    }
    private void bindClickListeners() {
        AddKindClickListener listener = new AddKindClickListener();
        binding.backImage.setOnClickListener(listener);
        binding.layoutTwo.setOnClickListener(listener);
        binding.textThree.setOnClickListener(listener);
    }
    public final void saveKind() {
        kindName=binding.titleEdit.getText().toString();
        if(CommonUtils.isEmptyString(kindName)){
            ToastUtils.showOnMainThread(this,"请输入类型名称");
        }else {
            KindBean kindBean=new KindBean(kindId,iconRes,kindName);
            List<KindBean> countdownKinds = kindRepository.getCountdownKinds();
            // Inserting at index 0 puts the new kind first, which is the row CountDownKindActivity
            // reports as inserted after it reloads this list.
            countdownKinds.add(0,kindBean);
            kindRepository.setCountdownKinds(countdownKinds);

            Intent intent=new Intent();
            intent.putExtra("AddNewKind",kindBean);
            setResult(RESULT_OK,intent);
            finish();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar(true);
        binding= DataBindingUtil.setContentView(this, AppResources.LayoutRes.activity_add_kind);
        applyTopInsets(AppResources.IdRes.addkind_root);

        kindRepository=new DataStore(this);

        bindClickListeners();
        // A picker that the system restores, e.g. after the screen turns, comes without a listener.
        Fragment picker = getSupportFragmentManager().findFragmentByTag("dialog");
        if (picker instanceof IconPickerFragment) {
            ((IconPickerFragment) picker).listener = new IconPickListener();
        }
    }
}
