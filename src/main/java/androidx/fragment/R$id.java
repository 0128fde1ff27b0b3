package androidx.fragment;

/**
 * The static int fields are not final, so these identifiers can be reassigned at runtime.
 */
public final class R$id {

    public static int fragment_container_view_tag = 0x7f0900db;

    public static int special_effects_controller_view_tag = 0x7f0901bd;

    public static int visible_removing_fragment_view_tag = 0x7f090234;
}
