// Stands in for the v1_8_R1 server's ChatSerializer: reads a JSON text component.
package net.minecraft.server.v1_8_R1;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class ChatSerializer {
	
	public static IChatBaseComponent a(String json) {
		// Keeps only the text key, read as YAML; the server parses the full JSON component.
		final Object text = ((Map<?, ?>) new Yaml().load(json)).get("text");
		return new IChatBaseComponent() {
			@Override
			public String getText() {
				return String.valueOf(text);
			}
		};
	}
}
