/*
 * A selectable icon: its position id, counting from 1, and its resource id.
 */
package bean;

/**
 * 图标选择项：序号（从 1 起）与图标资源。
 */
public class IconItem {
    public int id;
    public int resId;
}
