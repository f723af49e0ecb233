import eu.caldevan.sneakyfun.SneakyFunction;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.stream.Stream;

/**
 * Prints the line count and name of each file named on the command line, reading them in a stream.
 * A file that cannot be read ends the run with the {@link java.io.IOException} itself, not wrapped.
 */
public class LineCount {
    /**
     * Runs the example.
     * @param args the names of the files to count
     */
    public static void main(String[] args) {
        // Files.readAllLines throws IOException, so it goes into map through a sneaky wrapper.
        Stream.of(args)
                .map(Paths::get)
                .map(SneakyFunction.sneaky(path -> Files.readAllLines(path).size() + " " + path))
                .forEach(System.out::println);
    }
}
