// Stand-in for an appcompat class (obfuscated e.m_2): the type of e.n_2.a, which RegisterActivity
// reads only to run static initialisers.
package e;

public class m_2 {
}
