// Stand-in for the "deimos" company framework's web application base class, which no registry serves.
package com.bancopopular.deimos.runner;

public abstract class StarterWebApplication {
}
