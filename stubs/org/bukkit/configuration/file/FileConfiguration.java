// Stand-in for the Bukkit API of Minecraft 1.12, not the real one: only what the plugin and the console use.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Top-level YAML keys, each read from the values where set, else from the defaults. */
public class FileConfiguration {
	private final Map<String, Object> defaults;
	private final Map<String, Object> values;
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfiguration(Map<String, Object> defaults, Map<String, Object> values) {
		this.defaults = defaults;
		this.values = values;
	}

	/** The keys of a YAML document; none when there is no document. */
	public static Map<String, Object> read(InputStream in) {
		Map<String, Object> map = in == null ? null : new Yaml().load(in);
		return map == null ? new LinkedHashMap<>() : map;
	}

	public Object get(String path) {
		return values.containsKey(path) ? values.get(path) : defaults.get(path);
	}

	public String getString(String path) {
		Object value = get(path);
		return value != null ? value.toString() : null;
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public FileConfigurationOptions options() {
		return options;
	}

	public void save(File file) throws IOException {
		Map<String, Object> saved = new LinkedHashMap<>();
		if (options.copyDefaults()) {
			saved.putAll(defaults);
		}
		saved.putAll(values);
		file.getParentFile().mkdirs();
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(dumper).dump(saved, out);
		}
	}
}
