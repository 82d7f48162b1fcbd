/*
 * Stand-in for AppGallery Connect core's instance implementation (agconnect-core, which no
 * registry serves here), under its minified name: an AppGallery Connect instance (Wf.d_2) with its
 * options in a_3, as AuthClient reads its identifier from them.
 */
package kg;

public class c_2 extends Wf.d_2 {

    public final Wf.e_2 a_3 = new Wf.e_2();
}
