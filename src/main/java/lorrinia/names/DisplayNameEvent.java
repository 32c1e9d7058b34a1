/*
 * Reusable, mutable event that carries a source string and a class_2561 result. modifyName resets
 * both fields and returns the same instance for chaining. Listeners can replace the result through
 * setResult, and the result is read back with getResult.
 */
package lorrinia.names;

import net.minecraft.class_2561;

public class DisplayNameEvent {
    private String source;
    private class_2561 result;

    public DisplayNameEvent modifyName(String source, class_2561 current) {
        this.source = source;
        this.result = current;
        return this;
    }

    public String getSource() {
        return source;
    }

    public class_2561 getResult() {
        return result;
    }

    public void setResult(class_2561 result) {
        this.result = result;
    }
}
