package androidx.databinding;

/**
 * The component interface a data binding build generates; this app binds no adapters through it.
 */
public interface DataBindingComponent {
}
