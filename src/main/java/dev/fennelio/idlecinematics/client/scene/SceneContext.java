/*
 * Empty interface: implementing it requires no methods and adds no behavior.
 */
package dev.fennelio.idlecinematics.client.scene;

public interface SceneContext {}
