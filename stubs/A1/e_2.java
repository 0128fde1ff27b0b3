// Stand-in for the image loader's loader list: adds loaders to its instance's list.
package A1;

public class e_2 {
    public final G3.m_2 ion;

    public e_2(G3.m_2 ion) {
        this.ion = ion;
    }

    public void c(Object loader) {
        ion.c.add(loader);
    }
}
