/*
 * Shows one brand-specific guide layout inside a vertically scrolling container. A caller builds
 * the fragment through newInstance, which stores the brand id in the argument bundle. onCreateView
 * later reads that id back, maps it to a layout resource with getGuideLayoutRes and inflates it as
 * the only child of a NestedScrollView.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.renrebex.time.AppResources;

/**
 * 按品牌加载各自的教程布局。
 */
public class BrandGuideFragment extends Fragment {

    /**
     * Brand ids stored under ARG_BRAND; id 0 is also the fallback whenever the id is missing or
     * unknown.
     */
    public static final int BRAND_XIAOMI = 0;
    public static final int BRAND_HUAWEI = 1;
    public static final int BRAND_VIVO = 2;
    public static final int BRAND_OPPO = 3;

    public static final String ARG_BRAND = "brand";

    /**
     * Any value outside 1 to 3, such as -1 or 7, falls through to the layout for id 0.
     */
    public static int getGuideLayoutRes(int brandId) {
        switch (brandId) {
            case BRAND_HUAWEI:
                return AppResources.LayoutRes.guide_brand_huawei;
            case BRAND_VIVO:
                return AppResources.LayoutRes.guide_brand_vivo;
            case BRAND_OPPO:
                return AppResources.LayoutRes.guide_brand_oppo;
            case BRAND_XIAOMI:
            default:
                return AppResources.LayoutRes.guide_brand_xiaomi;
        }
    }

    public static BrandGuideFragment newInstance(int brandId) {
        BrandGuideFragment fragment = new BrandGuideFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_BRAND, brandId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        NestedScrollView root = new NestedScrollView(requireContext());
        ViewGroup.LayoutParams rootParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        root.setLayoutParams(rootParams);
        // Fill viewport stretches a short guide to the container's full height.
        root.setFillViewport(true);
        root.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Missing arguments and a missing key both resolve to id 0, so there is always a layout to
        // inflate.
        int brandId = getArguments() != null ? getArguments().getInt(ARG_BRAND, BRAND_XIAOMI) : BRAND_XIAOMI;
        // attachToRoot is false because the child is added explicitly on the next line; passing
        // root still lets the layout's own size attributes be read.
        View content = inflater.inflate(getGuideLayoutRes(brandId), root, false);
        root.addView(content);
        return root;
    }
}
