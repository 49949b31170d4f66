/*
 * Declares member-less marker annotation types with no retention or target, so by Java's default
 * they are kept in class files but are not visible through runtime reflection.
 */
package app.markers;

public class Markers {
    public @interface FieldKey { }

    public @interface FieldList { }

    public @interface NullMark { }

    public @interface RawMark { }

    public @interface FlagMark { }

    public @interface OptionMark { }

    public @interface IndexMark { }

    public @interface MetaMark { }

    public @interface JsonMark { }

    public @interface CodeMark { }

    public @interface AliasMark { }

    public @interface HeaderMark { }

    public @interface DataMark { }

    public @interface EntryMark { }

    public @interface GroupMark { }
}
