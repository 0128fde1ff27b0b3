// Stand-in for an appcompat class (obfuscated e.n_2) whose static field a RegisterActivity reads
// only to run static initialisers; the value is unused.
package e;

public class n_2 {
    public static final m_2 a = new m_2();
}
