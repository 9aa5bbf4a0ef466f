// Stand-in for the code-protection runtime's loader, which binds native method bodies from a
// native library this project does not have. The com.milelia classes now carry Java bodies, so
// there is nothing to bind and this does nothing.
package npdcc0;

public class DtcLoader {
    public static void registerNativesForClass(int index, Class<?> clazz) {
    }
}
