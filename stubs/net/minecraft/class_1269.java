// Stand-in for Minecraft's ActionResult (class_1269). Host stand-in, not part of the mod.
package net.minecraft;

public enum class_1269 {
    field_5812("success"), field_21466("consume"), PASS("pass"), FAIL("fail");

    private final String name;

    class_1269(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
