package de.mn77.xworkflow.data;

import de.mn77.base.error.Err;
import de.mn77.base.sys.file.Lib_TextFile;
import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.tagterminal.store.I_Store;
import de.mn77.xworkflow.Main;
import de.mn77.xworkflow.data.store.demo.Store_Demo;

import java.io.File;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Properties;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Reads the config file, a properties file in "~/.config/workflow/", which is written from
 * "default.conf" when it does not exist: "store.<N> = demo" for each store, "editor" and
 * "editor.gui" for the terminal and the window editor.
 */
public class DataStoreManager implements I_DataStoreManager {

	private final String config;
	private final SortedMap<Integer, I_Store> stores = new TreeMap<Integer, I_Store>();
	private final Properties properties = new Properties();


	public DataStoreManager(final String config) {
		this.config = config;
	}

	@Override
	public void connect() throws Exception {
		// A config that is a path is used as it is.
		final File file = this.config.contains(File.separator) ? new File(this.config) : new File(System.getProperty("user.home"), ".config/" + Main.USER_CONFIG_DIR + "/" + this.config);

		if(!file.exists()) {
			file.getAbsoluteFile().getParentFile().mkdirs();
			try(InputStream in = DataStoreManager.class.getResourceAsStream("/default.conf")) {
				Files.copy(in, file.toPath());
			}
		}
		this.properties.load(new StringReader(Lib_TextFile.read(file)));

		for(final String key : this.properties.stringPropertyNames())
			if(key.startsWith("store.")) {
				final String type = this.properties.getProperty(key).trim();
				if(!type.equals("demo")) Err.invalid("Unknown store type in " + file + ": " + key + " = " + type);
				final int storeID = Integer.parseInt(key.substring(6));
				this.stores.put(storeID, new Store_Demo(storeID));
			}
	}

	@Override
	public SortedMap<Integer, I_Store> getDataStoreMap() {
		return this.stores;
	}

	@Override
	public TaskTool getTaskTool() {
		return new TaskTool(this);
	}

	@Override
	public String getEditor(final boolean gui) {
		return this.properties.getProperty(gui ? "editor.gui" : "editor");
	}

}
