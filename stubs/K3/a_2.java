// Stand-in for an image loader middleware that holds its instance.
package K3;

public class a_2 {
    public G3.m_2 c;
}
