// Stand-in for AndroidX AppCompatActivity (obfuscated name): an activity that can host fragments.
package b.b.k;

import b.l.d.p;

public class j extends p {
}
