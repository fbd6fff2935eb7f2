/*
 * Shot presets carry an identity, a pool and tags, weigh themselves against a scene context, and
 * build a shot plan using a supplied random generator.
 */
package dev.fennelio.idlecinematics.client.shots;

import dev.fennelio.idlecinematics.client.scene.SceneContext;

import java.util.Set;
import java.util.random.RandomGenerator;

public interface ShotPreset {
    String id();

    ShotPool pool();

    Set<ShotTag> tags();

    double contextWeight(SceneContext context);

    ShotPlan createPlan(SceneContext context, RandomGenerator random, int variant);
}
