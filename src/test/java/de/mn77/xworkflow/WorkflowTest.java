/*
 * Runs the program end to end, both through its entry points and through TaskControl directly, and
 * checks the text it prints to standard output. Before each test, the home folder becomes a
 * temporary folder holding a default.conf and the editor scripts. The first cmd call connects one
 * DataStoreManager for the whole test. Each later cmd call reuses that manager and the IdMap the
 * previous command returned, so edits and board numbers carry over from one call to the next.
 * number looks up an item's board number by its title, and rows counts board lines.
 */
package de.mn77.xworkflow;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.mn77.tagterminal.control.TaskControl;
import de.mn77.tagterminal.data.container.IdMap;
import de.mn77.tagterminal.exception.TagTerminalException;
import de.mn77.xworkflow.control.TaskControl2;
import de.mn77.xworkflow.data.DataStoreManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test has its own user.home; the editors are the scripts edit.sh and gui.sh in it.
 */
class WorkflowTest {

	/**
	 * Forty dashes: the rule that show prints between the title and the body.
	 */
	private static final String RULE = "-".repeat( 40 );

	/**
	 * JUnit gives each test a fresh folder, which setUp makes the user's home.
	 */
	@TempDir
	Path home;
	private DataStoreManager	dsm;
	/**
	 * The numbering the last command left, which the next command resolves its numbers against.
	 */
	private IdMap				map;


	@BeforeEach
	void setUp() throws IOException {
		// connect resolves a bare config name under user.home/.config/, so this moves every config
		// into the test's folder.
		System.setProperty( "user.home", this.home.toString() );
		// Because default.conf now exists, connect reads it instead of copying the bundled
		// resource.
		this.config( "store.1 = demo" );
	}

	@Test
	void startsPrintVersionAndManual() {
		// The version line is the name, the version and a yyyy-mm-dd date in parentheses.
		assertTrue( main( "", "--version" ).matches( "Xemy-Workflow 0\\.1\\.0 \\(\\d{4}-\\d\\d-\\d\\d\\)\n" ) );
		assertTrue( main( "", "--help" ).contains( "import FILE" ) );
	}

	@Test
	void sessionShowsHeadlineBoardAndPromptUntilExitQuitOrEnd() {
		// Three ways to end a session: exit, end of input (empty input makes readLine give null),
		// and quit through Main_CLI.
		for( final String out : new String[] { main( "exit\n" ), main( "" ), capture( "quit\n", () -> Main_CLI.main( new String[0] ) ) } ) {
			assertTrue( out.startsWith( "Xemy-Workflow  0.1.0  /  " ), out );
			// (?s) lets . span line breaks; each demo row is a number, a pipe, a field of digits
			// and dots, and the title.
			assertTrue( out.matches( "(?s).*  \\d \\|  [\\d.]+  Posteingang\n  \\d \\|  [\\d.]+  Neuer Artikel\n  \\d \\|  [\\d.]+  Artikel löschen\n.*" ), out );
			assertTrue( out.contains( "Workflow › " ) && out.endsWith( "Have a wonderful day!\n" ), out );
		}
	}

	@Test
	void oneShotCommandsKeepTheNumbering() throws IOException {
		assertFalse( main( "", "board" ).contains( "Workflow › " ) );
		// go 2 reads one input line per step, so three blank lines let it finish its three steps.
		assertTrue( main( "\n\n\n", "go", "2" ).contains( "  [ ] Daten sammeln" ) );
		assertTrue( main( "", "2" ).contains( "=== Neuer Artikel ===" ) );
		assertTrue( main( "", "diff", "1", "2" ).contains( "> = " ) );
		main( "", "export", "2", this.home.toString() );
		assertEquals( "= Neuer Artikel\n\nDaten sammeln\nIn DB anlegen\nPrüfen\n\n", Files.readString( this.home.resolve( "Neuer Artikel.txt" ) ) );
		assertTrue( capture( "", () -> Main_Cmd.main( new String[] { "board" } ) ).contains( "Artikel löschen" ) );
	}

	@Test
	void wrongStartsNameTheArgumentAndOtherConfigIsCreated() {
		assertTrue( main( "", "--bogus" ).contains( "bogus" ) );
		assertTrue( main( "", "--colour=red" ).contains( "colour" ) );
		// other.conf does not exist yet, so connect copies the bundled default.conf into it, and
		// that file's demo store lists Posteingang.
		assertTrue( main( "", "--config=other.conf", "board" ).contains( "Posteingang" ) );
		assertTrue( Files.exists( this.home.resolve( ".config/workflow/other.conf" ) ) );
	}

	@Test
	void boardShowsTheNewest14OrAllOrOneStore() throws Exception {
		// Two demo stores of three items each, plus nine clones, gives 3 + 3 + 9 = 15 items: b
		// shows the newest 14, B shows all 15.
		this.config( "store.1 = demo\nstore.2 = demo" );
		for( int i = 0; i < 9; i++ )
			this.cmd( "clone 1" );
		assertEquals( 14, WorkflowTest.rows( this.cmd( "b" ) ) );
		assertEquals( 15, WorkflowTest.rows( this.cmd( "B" ) ) );
		assertEquals( 3, WorkflowTest.rows( this.cmd( "b 2" ) ) );
		assertEquals( 0, WorkflowTest.rows( this.cmd( "b todo" ) ) );
		// Called through cmd, the error reaches the test as an exception, while the session only
		// prints it.
		assertEquals( "Store 7 does not exist", assertThrows( TagTerminalException.class, () -> this.cmd( "b 7" ) ).getMessage() );
	}

	@Test
	void goWaitsForEachLineAndMistakesKeepTheSessionGoing() {
		// A, B and C answer go's three steps, so they are not run as commands; each later line
		// fails, yet the session runs on to exit.
		final String out = main( "go 2\nA\nB\nC\ngo\ngo 99\nfoo\nimport /nope\nexit\n" );
		assertTrue( out.contains( "  [ ] Daten sammeln  [ ] In DB anlegen  [ ] Prüfen\n" ), out );
		assertFalse( out.contains( "Unknown command: A" ), out );
		for( final String message : new String[] { "Wrong number of arguments", "Not on the board: 99", "Unknown command: foo", "File not readable: /nope" } )
			assertTrue( out.contains( message ), out );
		assertTrue( out.endsWith( "Have a wonderful day!\n" ), out );
	}

	@Test
	void showPrintsTitleRuleAndBody() throws Exception {
		assertEquals( "=== Neuer Artikel ===\n" + WorkflowTest.RULE + "\nDaten sammeln\nIn DB anlegen\nPrüfen\n\n", this.cmd( "2" ) );
	}

	@Test
	void newItemIsListedAndReachedByShowGoAndEdit() throws Exception {
		// The editor gets the page's file as $1; the "= " line gives the title, and the lines
		// after the blank one are the steps.
		this.editor( "edit.sh", "printf '= Tee\\n\\nWasser\\nKochen\\n' > \"$1\"" );
		assertEquals( "Added: Tee\n", this.cmd( "new" ) );
		// A new item's place on the board is not fixed, so its number is looked up by title.
		final String tee = this.number( "Tee" );
		assertTrue( this.cmd( tee ).startsWith( "=== Tee ===\n" ) );
		assertEquals( "  [ ] Wasser  [ ] Kochen\n", this.cmd( "go " + tee ) );
		this.editor( "edit.sh", "sed -i s/Wasser/Milch/ \"$1\"" );
		assertEquals( "Saved.\n", this.cmd( "edit " + tee ) );
		assertTrue( this.cmd( tee ).contains( "Milch\nKochen" ) );

		// The capitalised New uses editor.gui, that is, gui.sh.
		this.editor( "gui.sh", "printf '= Kakao\\n\\nMilch\\n' > \"$1\"" );
		assertEquals( "Added: Kakao\n", this.cmd( "New" ) );
		// true leaves the page blank, so new throws instead of adding an item.
		this.editor( "edit.sh", "true" );
		assertEquals( "Blank page discarded.", assertThrows( TagTerminalException.class, () -> this.cmd( "new" ) ).getMessage() );
	}

	@Test
	void editSavesKeepsOrDeletesAndTheOthersStayThemselves() throws Exception {
		final String post = this.number( "Posteingang" ), neu = this.number( "Neuer Artikel" ), del = this.number( "Artikel löschen" );
		this.editor( "edit.sh", "sed -i s/Lesen/Lesen!/ \"$1\"" );
		assertEquals( "Saved.\n", this.cmd( "edit " + post ) );
		assertTrue( this.cmd( post ).contains( "Lesen!" ) );
		this.editor( "edit.sh", "true" );
		assertEquals( "No change.\n", this.cmd( "edit " + post ) );

		// Emptying the file deletes the item.
		this.editor( "edit.sh", ": > \"$1\"" );
		assertEquals( "Deleted.\n", this.cmd( "edit " + post ) );
		// The other items keep their numbers after a deletion.
		assertTrue( this.cmd( neu ).startsWith( "=== Neuer Artikel ===" ) );
		assertTrue( this.cmd( del ).startsWith( "=== Artikel löschen ===" ) );
		this.editor( "edit.sh", "printf '= Tee\\n' > \"$1\"" );
		this.cmd( "new" );
		final String board = this.cmd( "B" );
		assertTrue( board.contains( "Neuer Artikel" ) && board.contains( "Artikel löschen" ) && board.contains( "Tee" ) && !board.contains( "Posteingang" ), board );
	}

	@Test
	void renameChangesTheTitleAlone() throws Exception {
		final String post = this.number( "Posteingang" );
		// rename edits only the title; the body Öffnen, Lesen stays.
		this.editor( "edit.sh", "echo Post > \"$1\"" );
		assertEquals( "Saved.\n", this.cmd( "rename " + post ) );
		assertTrue( this.cmd( post ).startsWith( "=== Post ===\n" + WorkflowTest.RULE + "\nÖffnen\nLesen\n" ) );
	}

	@Test
	void cloneAndCombineAddItems() throws Exception {
		final String neu = this.number( "Neuer Artikel" );
		assertEquals( "Added: Neuer Artikel\n", this.cmd( "clone " + neu ) );
		assertEquals( "Added: Neuer Artikel + Artikel löschen\n", this.cmd( "combine " + neu + " " + this.number( "Artikel löschen" ) ) );
		// The plus is escaped because number builds a regex from the title; the combined body
		// starts with the first item's own "= " line.
		assertTrue( this.cmd( this.number( "Neuer Artikel \\+ Artikel löschen" ) ).contains( "= Neuer Artikel\n\nDaten sammeln" ) );
		// Three demo items plus the clone and the combination gives 5.
		assertEquals( 5, WorkflowTest.rows( this.cmd( "B" ) ) );
	}

	@Test
	void importTitlesByItsLineOrTheFileNameAndTagsTodo() throws Exception {
		Files.writeString( this.home.resolve( "kaffee.txt" ), "= Kaffee\n\nBohnen\n" );
		// Without a "= " line, the title comes from the file name without its suffix.
		Files.writeString( this.home.resolve( "tee.txt" ), "Wasser\n" );
		assertEquals( "Added: Kaffee\n", this.cmd( "import " + this.home.resolve( "kaffee.txt" ) ) );
		assertEquals( "Added: tee\n", this.cmd( "import " + this.home.resolve( "tee.txt" ) ) );
		assertTrue( this.cmd( this.number( "Kaffee" ) ).startsWith( "=== Kaffee ===\nTags: todo\n" ) );
	}

	private void config( final String stores ) throws IOException {
		final Path dir = Files.createDirectories( this.home.resolve( ".config/workflow" ) );
		// Both editors run a script through sh, so a test changes an editor's behaviour by
		// rewriting its script.
		Files.writeString( dir.resolve( "default.conf" ), stores + "\neditor = sh " + this.home.resolve( "edit.sh" ) + "\neditor.gui = sh " + this.home.resolve( "gui.sh" ) + "\n" );
	}

	private void editor( final String name, final String script ) throws IOException {
		Files.writeString( this.home.resolve( name ), script );
	}

	/**
	 * One command line with the numbering that the previous one left, as the session runs it, which
	 * opens with the board.
	 */
	private String cmd( final String line ) throws Exception {
		// The TaskControl is made anew on each call; only dsm and map carry state from one call to
		// the next.
		final TaskControl control = new TaskControl( new TaskControl2() );
		if( this.dsm == null ) {
			this.dsm = new DataStoreManager( "default.conf" );
			this.dsm.connect();
			// Like the session, the first call opens with the board, and its numbering is kept
			// while its output is dropped.
			capture( "", () -> this.map = control.exec( this.dsm, new IdMap(), new String[] { "board" } ) );
		}
		// The line is split on single spaces, and any exception goes straight to the test.
		return capture( "", () -> this.map = control.exec( this.dsm, this.map, line.split( " " ) ) );
	}

	/**
	 * The item's number on the whole board.
	 */
	private String number( final String title ) throws Exception {
		// The title is used as a regex, so callers escape its special characters.
		final Matcher m = Pattern.compile( "(\\d+) \\|  \\S+  " + title + "\n" ).matcher( this.cmd( "B" ) );
		assertTrue( m.find(), title );
		return m.group( 1 );
	}

	private static int rows( final String board ) {
		// Board rows start with two spaces, a number, a space and a pipe.
		return (int)board.lines().filter( l -> l.matches( "  \\d+ \\|.*" ) ).count();
	}

	private static String main( final String input, final String... args ) {
		return capture( input, () -> Main.main( args ) );
	}

	private static String capture( final String input, final Runnable run ) {
		final PrintStream out = System.out;
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setIn( new ByteArrayInputStream( input.getBytes( UTF_8 ) ) );
		System.setOut( new PrintStream( bytes, true, UTF_8 ) );
		try {
			run.run();
		}
		finally {
			// Output is restored even when run throws; the input stays replaced until the next
			// capture.
			System.setOut( out );
		}
		return bytes.toString( UTF_8 );
	}

}
