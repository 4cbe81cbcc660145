/*
 * As a static int, cutMode starts at 0 and keeps its value for the whole process.
 */
package eva.app.llc.autocut.activity;

/**
 * Holds the cut mode that the first screen sets and Set_Background reads: 0 auto cut, 1 manual
 * cut.
 */
public class EnterActivity {
    public static int cutMode;
}
