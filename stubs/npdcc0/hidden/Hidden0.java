// Stand-in for the code-protection runtime's native static initializers. The com.milelia classes
// keep their state in Java, so there is nothing to initialize and each of these does nothing.
package npdcc0.hidden;

public class Hidden0 {
    public static void special_clinit_0_30(Class<?> clazz) {
    }

    public static void special_clinit_1_50(Class<?> clazz) {
    }

    public static void special_clinit_2_20(Class<?> clazz) {
    }

    public static void special_clinit_3_20(Class<?> clazz) {
    }

    public static void special_clinit_4_20(Class<?> clazz) {
    }

    public static void special_clinit_5_50(Class<?> clazz) {
    }

    public static void special_clinit_6_00(Class<?> clazz) {
    }
}
