// Stand-in for an appcompat view-package type (obfuscated j.a_2) whose a() a dead branch of
// ActionClickListener calls.
package j;

public interface a_2 {
    void a();
}
