// Stand-in for Event.
package net.minecraftforge.eventbus.api;

public class Event {
  public enum Result { DENY, DEFAULT, ALLOW }
  Result result = Result.DEFAULT;
  boolean canceled;
  public Result getResult() { return result; }
  public void setResult(Result result) { this.result = result; }
  public boolean isCanceled() { return canceled; }
  /**
   * Forge throws for non-cancelable events.
   */
  public void setCanceled(boolean canceled) { this.canceled = canceled; }
}
