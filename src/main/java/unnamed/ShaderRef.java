package unnamed;

import android.graphics.Shader;

/**
 * Mutable holder for one Shader; null until assigned.
 */
public final class ShaderRef {

    public Shader shader;

}
