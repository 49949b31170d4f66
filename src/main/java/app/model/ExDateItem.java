package app.model;

/**
 * One custom date excluded from a calculation; a placeholder row has no date yet.
 */
public class ExDateItem {
    public String id;
    public String date;
    public boolean placeholder;

    public ExDateItem(String id, String date, boolean placeholder) {
        this.id = id;
        this.date = date;
        this.placeholder = placeholder;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isPlaceholder() {
        return placeholder;
    }

    public void setEditable(boolean editable) {
        this.placeholder = editable;
    }
}
