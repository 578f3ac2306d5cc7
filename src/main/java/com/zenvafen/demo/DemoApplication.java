/*
 * Starts the Spring Boot application from main, with component scanning rooted at this package so
 * the controllers and repository are registered.
 */
package com.zenvafen.demo;

import com.bancopopular.deimos.runner.StarterWebApplication;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class DemoApplication extends StarterWebApplication  {

	public static void main(String[] args) {
		SpringApplication.run(DemoApplication.class, args);
	}

}
