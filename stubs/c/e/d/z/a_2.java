// Stand-in for Firebase Remote Config's "apply settings" job (c.e.d.z.a_2): a Callable that stores the settings on the config.
package c.e.d.z;

import java.util.concurrent.Callable;

public class a_2 implements Callable<Void> {

    private final k config;
    private final p settings;

    public a_2(k config, p settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
