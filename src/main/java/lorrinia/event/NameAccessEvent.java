/*
 * Reusable, mutable event that carries a source string and a result string. modifyName resets both
 * fields and returns the same instance for chaining. Listeners can replace the result through
 * setResult.
 */
package lorrinia.event;

public class NameAccessEvent {
    private String source;
    private String result;

    public NameAccessEvent modifyName(String source, String current) {
        this.source = source;
        this.result = current;
        return this;
    }

    public String getSource() {
        return source;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
