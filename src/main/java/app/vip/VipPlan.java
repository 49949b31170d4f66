/*
 * One VIP plan read from a goods JSON object; missing fields become empty strings through
 * optString.
 */
package app.vip;

import org.json.JSONObject;

/**
 * 会员套餐：商品列表中的一项
 */
public class VipPlan {
    public String id;
    public String name;
    public String price;

    public VipPlan(JSONObject goods) {
        id = goods.optString("id");
        name = goods.optString("name");
        price = goods.optString("price");
    }

    public String getId() {
        return id;
    }

    public String getPriceText() {
        // The price text is shown as given, with only a yuan sign in front, e.g. "30" gives "¥30".
        return "¥" + price;
    }

    @Override
    public String toString() {
        return "VipPlan{id=" + id + ", name=" + name + ", price=" + price + "}";
    }
}
