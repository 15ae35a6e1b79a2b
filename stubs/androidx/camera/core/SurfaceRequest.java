// Stands in for CameraX's SurfaceRequest (camera is not served): only its Result type is used.
package androidx.camera.core;

public final class SurfaceRequest {
  private SurfaceRequest() {}

  /** How a surface given to the camera ended. */
  public static final class Result {
    /**
     * Code only here; CameraX's Result also carries the surface.
     */
    public final int code;

    public Result(int code) {
      this.code = code;
    }
  }
}
