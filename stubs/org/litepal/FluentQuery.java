// Stand-in for LitePal's FluentQuery (LitePal is not served): where/order/find/findFirst run as one SQLite query.
package org.litepal;

import android.database.Cursor;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private final String[] conditions;
    private String orderBy;

    FluentQuery(String... conditions) {
        this.conditions = conditions;
    }

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return query(modelClass, null);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = query(modelClass, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    private <T> List<T> query(Class<T> modelClass, String limit) {
        String selection = conditions == null || conditions.length == 0 ? null : conditions[0];
        String[] args = selection == null ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        try (Cursor cursor = LitePal.ensureTable(modelClass).query(LitePal.tableName(modelClass), null, selection, args, null, null, orderBy, limit)) {
            return LitePal.read(modelClass, cursor);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
