// Stand-in for ForgeConfigSpec.
package net.minecraftforge.common;

import java.util.*;

public class ForgeConfigSpec {
  final Map<String, DoubleValue> values = new HashMap<>();
  public void setConfig(com.electronwill.nightconfig.core.UnmodifiableConfig config) {
    values.forEach((path, v) -> v.value = config == null ? null : config.<Number>getOrElse(path, v.defaultValue).doubleValue());
  }
  public static class Builder extends ForgeConfigSpec {
    /**
     * min and max are ignored here; Forge corrects stored values outside the range.
     */
    public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
      DoubleValue value = new DoubleValue();
      value.defaultValue = defaultValue;
      values.put(path, value);
      return value;
    }
    public ForgeConfigSpec build() { return this; }
  }
  public static class DoubleValue {
    Double defaultValue, value;
    public Double get() {
      if (value == null)
        throw new IllegalStateException("config not loaded");
      return value;
    }
  }
}
